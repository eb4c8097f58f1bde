/*
 * Base binding for the category detail screen: each view of the layout is a public final field,
 * set once by the constructor from the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the category screen's binding: back, header image, titles, the sound list, Choose and the ad frame. */
public abstract class ActivityCategoryToolDetailBinding extends ViewDataBinding {
  public ActivityCategoryToolDetailBinding(Object _bindingComponent, View _root, ImageView imBack,
      ImageView imChooseSoundTool, ImageView imTool, FrameLayout nativeAds, RecyclerView recyclerView,
      TextView titleView, TextView tvTitle) {
    // The 0 is the count of observed local fields, so this binding tracks no observable data to
    // refresh its views.
    super(_bindingComponent, _root, 0);
    this.imBack = imBack;
    this.imChooseSoundTool = imChooseSoundTool;
    this.imTool = imTool;
    this.nativeAds = nativeAds;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }

  public final ImageView imBack;

  public final ImageView imChooseSoundTool;

  public final ImageView imTool;

  public final FrameLayout nativeAds;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView tvTitle;
}
