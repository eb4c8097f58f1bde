package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the permission screen's three text views; the 0 passed to super means it observes no fields.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
  public ThreeTextBinding(Object _bindingComponent, View _root, TextView tvCamera, TextView tvGo,
      TextView tvSkip) {
    super(_bindingComponent, _root, 0);
    this.tvCamera = tvCamera;
    this.tvGo = tvGo;
    this.tvSkip = tvSkip;
  }

  public final TextView tvCamera;

  public final TextView tvGo;

  public final TextView tvSkip;
}
