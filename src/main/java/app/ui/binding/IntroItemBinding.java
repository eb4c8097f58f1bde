package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of an intro slide's binding: its image, title and text; the 0 means no observed fields.
 */
public abstract class IntroItemBinding extends ViewDataBinding {
  public IntroItemBinding(Object _bindingComponent, View _root, ImageView imgIntro, TextView tvTitle,
      TextView tvContent) {
    super(_bindingComponent, _root, 0);
    this.imgIntro = imgIntro;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  public final ImageView imgIntro;

  public final TextView tvTitle;

  public final TextView tvContent;
}
