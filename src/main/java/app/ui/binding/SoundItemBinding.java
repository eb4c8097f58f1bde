package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a sound row's binding: the sound's icon and its lock mark; the 0 means no observed
 * fields.
 */
public abstract class SoundItemBinding extends ViewDataBinding {
  public SoundItemBinding(Object _bindingComponent, View _root, ImageView icon, View lock) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.lock = lock;
  }

  public final ImageView icon;

  public final View lock;
}
