// Stand-in for Compose's selection registrar: orders selectables with the comparison it is given.
package androidx.compose.foundation.text.selection;

import kotlin.jvm.functions.Function2;

public final class SelectionRegistrarImpl {
  public static int a(Function2<Object, Object, Integer> compare, Object a, Object b) {
    return compare.invoke(a, b);
  }
}
