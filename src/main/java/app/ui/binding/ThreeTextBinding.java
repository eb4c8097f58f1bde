package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding three text views; the 0 passed to super means it observes no fields.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
  public ThreeTextBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;
}
