package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the language screen's binding: back and choose buttons, the native-ad frame, the
 * language list, both titles and the root view; the 0 means no observed fields.
 */
public abstract class LanguageLayoutBinding extends ViewDataBinding {
  public LanguageLayoutBinding(Object _bindingComponent, View _root, ImageView imBack,
      ImageView imgChooseLang, FrameLayout nativeAds, RecyclerView languageList, TextView tvTitleSetting,
      TextView tvTitleSplash, View viewRoot) {
    super(_bindingComponent, _root, 0);
    this.imBack = imBack;
    this.imgChooseLang = imgChooseLang;
    this.nativeAds = nativeAds;
    this.languageList = languageList;
    this.tvTitleSetting = tvTitleSetting;
    this.tvTitleSplash = tvTitleSplash;
    this.viewRoot = viewRoot;
  }

  public final ImageView imBack;

  public final ImageView imgChooseLang;

  public final FrameLayout nativeAds;

  public final RecyclerView languageList;

  public final TextView tvTitleSetting;

  public final TextView tvTitleSplash;

  public final View viewRoot;
}
