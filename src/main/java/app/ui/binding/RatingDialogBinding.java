/*
 * Holds seven view references of the rating dialog as public final fields, set once from the
 * constructor's arguments and never changed afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.utils.rate.ScaleRatingBar;

/** Base of the rating dialog's binding: close, Rate, icon, stars, the root frame, subtitle and title. */
public abstract class RatingDialogBinding extends ViewDataBinding {
  /**
   * The arguments are stored in parameter order. Three of them are TextViews (btnRate, subtitle
   * and title), so swapping any of those still compiles but crosses the fields.
   */
  public RatingDialogBinding(Object _bindingComponent, View _root, AppCompatButton closeButton, TextView btnRate,
      ImageView icon, ScaleRatingBar ratingBar, FrameLayout rootLayout, TextView subtitle, TextView title) {
    // The 0 tells ViewDataBinding that there are no observed fields to track.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.btnRate = btnRate;
    this.icon = icon;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  public final AppCompatButton closeButton;

  public final TextView btnRate;

  public final ImageView icon;

  public final ScaleRatingBar ratingBar;

  public final FrameLayout rootLayout;

  public final TextView subtitle;

  public final TextView title;
}
