package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a language row's binding: its background, flag, label and check mark; the 0 means no
 * observed fields.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {
  public LanguageItemBinding(Object _bindingComponent, View _root, View background, ImageView flag,
      TextView label, ImageView check) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.flag = flag;
    this.label = label;
    this.check = check;
  }

  public final View background;

  public final ImageView flag;

  public final TextView label;

  public final ImageView check;
}
