package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.utils.customview.RippleCornerTextView;

/**
 * Base holding two RippleCornerTextView buttons; subclasses choose which slot fills each, and the
 * 0 means no observed fields.
 */
public abstract class TwoButtonBinding extends ViewDataBinding {
  public TwoButtonBinding(Object _bindingComponent, View _root, RippleCornerTextView firstButton,
      RippleCornerTextView secondButton) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public final RippleCornerTextView firstButton;

  public final RippleCornerTextView secondButton;
}
