/*
 * Abstract binding that keeps an icon ImageView, a title TextView and a spacer View handed in by a
 * subclass, with zero observed fields registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public IconTextBinding(Object _bindingComponent, View _root, ImageView iconView, TextView titleView,
      View spacerView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.spacerView = spacerView;
  }

  public final ImageView iconView;

  public final TextView titleView;

  public final View spacerView;
}
