/*
 * Stores a sound row's four views as public final fields, set once from the constructor's
 * arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of a category screen's sound row: its background, icon, lock and title. */
public abstract class ToolDetailItemBinding extends ViewDataBinding {
  public ToolDetailItemBinding(Object _bindingComponent, View _root, View background, ImageView icon,
      ImageView lock, TextView title) {
    // Passes 0 observed fields, so the base tracks no observable values for this row.
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.icon = icon;
    this.lock = lock;
    this.title = title;
  }

  public final View background;

  public final ImageView icon;

  public final ImageView lock;

  public final TextView title;
}
