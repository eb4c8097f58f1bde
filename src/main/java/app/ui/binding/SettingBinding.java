package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the settings screen's binding: the banner, back button, shimmer and the four option
 * rows (RippleCornerTextView in the layout); the 0 means no observed fields.
 */
public abstract class SettingBinding extends ViewDataBinding {
  public SettingBinding(Object _bindingComponent, View _root, RelativeLayout banner, ImageView imBack,
      View shimmer, TextView tvLanguageOptions, TextView tvPrivacyPolicy,
      TextView tvRateUs, TextView tvShareApp) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.imBack = imBack;
    this.shimmer = shimmer;
    this.tvLanguageOptions = tvLanguageOptions;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvShareApp = tvShareApp;
  }

  public final RelativeLayout banner;

  public final ImageView imBack;

  public final View shimmer;

  public final TextView tvLanguageOptions;

  public final TextView tvPrivacyPolicy;

  public final TextView tvRateUs;

  public final TextView tvShareApp;
}
