/*
 * Holds twenty view references of the lighter screen as public final fields, each assigned once in
 * the constructor from the arguments a subclass passes. Callers use these fields instead of
 * findViewById. LighterBindingImpl looks the views up and supplies them in parameter order.
 * Nothing here reads or changes a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import anim.LighterView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the lighter screen's binding: camera preview, header buttons, the lighter's views and
 * animations, trigger, volume bar, sound list and banner; the 0 means no observed fields.
 */
public abstract class LighterBinding extends ViewDataBinding {
  /**
   * Four parameters share the type LottieAnimationView: animationCandle, animationLighter,
   * animationView and showCaseTrigger. Swapping any of them still compiles but silently mixes up
   * the fields, so their order must match LighterBindingImpl's argument list.
   */
  public LighterBinding(Object _bindingComponent, View _root,
      PreviewView previewView, LinearLayout layoutContent, View viewHeader, ImageView imBack,
      TextView tvTitle, ImageView imCamera, ImageView imFlashLighter, ImageView imVibrate,
      TextView descriptionView, TextView tvTouchShakePhone, LighterView lighterView,
      LottieAnimationView animationCandle, LottieAnimationView animationLighter,
      LottieAnimationView animationView, ImageView imTrigger, LottieAnimationView showCaseTrigger,
      SeekBar seekbarSound, RecyclerView rcvSound, RelativeLayout banner, FrameLayout shimmer) {
    super(_bindingComponent, _root, 0);
    this.previewView = previewView;
    this.layoutContent = layoutContent;
    this.viewHeader = viewHeader;
    this.imBack = imBack;
    this.tvTitle = tvTitle;
    this.imCamera = imCamera;
    this.imFlashLighter = imFlashLighter;
    this.imVibrate = imVibrate;
    this.descriptionView = descriptionView;
    this.tvTouchShakePhone = tvTouchShakePhone;
    this.lighterView = lighterView;
    this.animationCandle = animationCandle;
    this.animationLighter = animationLighter;
    this.animationView = animationView;
    this.imTrigger = imTrigger;
    this.showCaseTrigger = showCaseTrigger;
    this.seekbarSound = seekbarSound;
    this.rcvSound = rcvSound;
    this.banner = banner;
    this.shimmer = shimmer;
  }

  /**
   * The fields never change after construction, but any of them may hold null if the subclass
   * passed null; no check is made here.
   */
  public final PreviewView previewView;

  public final LinearLayout layoutContent;

  /**
   * This field is a plain View, so only View methods are available on the header without a cast.
   */
  public final View viewHeader;

  public final ImageView imBack;

  public final TextView tvTitle;

  public final ImageView imCamera;

  public final ImageView imFlashLighter;

  public final ImageView imVibrate;

  public final TextView descriptionView;

  public final TextView tvTouchShakePhone;

  /**
   * Its type comes from the anim package; this class only keeps the reference.
   */
  public final LighterView lighterView;

  public final LottieAnimationView animationCandle;

  public final LottieAnimationView animationLighter;

  public final LottieAnimationView animationView;

  public final ImageView imTrigger;

  public final LottieAnimationView showCaseTrigger;

  public final SeekBar seekbarSound;

  public final RecyclerView rcvSound;

  public final RelativeLayout banner;

  public final FrameLayout shimmer;
}
