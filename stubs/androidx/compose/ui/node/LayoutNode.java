// Stand-in for Compose's layout node: only the drawing order of siblings.
package androidx.compose.ui.node;

public final class LayoutNode {
  public final float zIndex;
  public final int placeOrder;

  public LayoutNode(float zIndex, int placeOrder) {
    this.zIndex = zIndex;
    this.placeOrder = placeOrder;
  }

  /** Lower zIndex first; equal zIndex keeps the place order. */
  public static int a(LayoutNode a, LayoutNode b) {
    return a.zIndex == b.zIndex ? Integer.compare(a.placeOrder, b.placeOrder) : Float.compare(a.zIndex, b.zIndex);
  }
}
