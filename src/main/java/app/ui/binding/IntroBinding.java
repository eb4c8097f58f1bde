package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import indicator.DotsIndicator;

/**
 * Base of the intro screen's binding: the slide pager, its dots, the Next button and the native-ad
 * frame; the 0 means no observed fields.
 */
public abstract class IntroBinding extends ViewDataBinding {
  public IntroBinding(Object _bindingComponent, View _root, ViewPager2 viewPager,
      DotsIndicator dotsIndicator, TextView btnNext, FrameLayout rlNative) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
    this.btnNext = btnNext;
    this.rlNative = rlNative;
  }

  public final ViewPager2 viewPager;

  public final DotsIndicator dotsIndicator;

  public final TextView btnNext;

  public final FrameLayout rlNative;
}
