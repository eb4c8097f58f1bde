// Stand-in for Compose's text intrinsics: orders (start, end) ranges by their length.
package androidx.compose.ui.text.android;

import kotlin.Pair;

public final class LayoutIntrinsicsKt {
  public static int a(Pair<?, ?> a, Pair<?, ?> b) {
    return Integer.compare(length(a), length(b));
  }

  private static int length(Pair<?, ?> range) {
    return (Integer) range.getSecond() - (Integer) range.getFirst();
  }
}
