package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the main screen's binding: the ad frame, the menu button, the tool list, the shimmer,
 * the title and the header image; the 0 means no observed fields.
 */
public abstract class MainBinding extends ViewDataBinding {
  public MainBinding(Object _bindingComponent, View _root, FrameLayout frNative, ImageView imMenu,
      RecyclerView recyclerView, View shimmer, TextView tvTitle, ImageView imSplash) {
    super(_bindingComponent, _root, 0);
    this.frNative = frNative;
    this.imMenu = imMenu;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.tvTitle = tvTitle;
    this.imSplash = imSplash;
  }

  public final FrameLayout frNative;

  public final ImageView imMenu;

  public final RecyclerView recyclerView;

  public final View shimmer;

  public final TextView tvTitle;

  public final ImageView imSplash;
}
