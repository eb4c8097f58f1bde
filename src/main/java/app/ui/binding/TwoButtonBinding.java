/*
 * Abstract binding for two-button dialogs; it stores the cancel and go-to-setting
 * RippleCornerTextView instances given by a subclass and observes no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torvenix.joking.tool.prank.jokesapp.utils.customview.RippleCornerTextView;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public TwoButtonBinding(Object _bindingComponent, View _root, RippleCornerTextView tvCancel,
      RippleCornerTextView tvGoToSetting) {
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvGoToSetting = tvGoToSetting;
  }

  public final RippleCornerTextView tvCancel;

  public final RippleCornerTextView tvGoToSetting;
}
