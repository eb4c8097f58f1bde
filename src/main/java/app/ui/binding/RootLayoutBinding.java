/*
 * Abstract binding that keeps a root ConstraintLayout supplied by a subclass and registers zero
 * observed fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
  public RootLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public final ConstraintLayout rootLayout;
}
