/*
 * Keeps twenty-one view references of the sound tool screen as public final fields, each assigned
 * once in the constructor from the arguments a subclass passes. Callers reach the views through
 * these fields instead of findViewById. Nothing here reads or updates a view.
 * ActivityDetailToolSoundBindingImpl looks the views up and passes them in the order of the
 * parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the sound tool screen's binding: camera frame and preview, header buttons, the tool with
 * its animation, play button, volume bar, sound list and banner; the 0 means no observed fields.
 */
public abstract class ActivityDetailToolSoundBinding extends ViewDataBinding {
  /**
   * The argument order is the contract with the subclass. Swapping two parameters of the same
   * type, such as imCamera and imFlash, still compiles but leaves each field pointing at the other
   * view.
   */
  public ActivityDetailToolSoundBinding(Object _bindingComponent, View _root,
      FrameLayout frameCamera, PreviewView previewView, View viewHeader, ImageView imBack,
      TextView tvTitle, ImageView imCamera, ImageView imFlash, ImageView imVibrate,
      ImageView imSwitch, ImageView thumbnail, TextView titleView, TextView descriptionView,
      ImageView imTool, LottieAnimationView animationView, TextView tvTapHold, ImageView imPlay,
      SeekBar seekbarSound, RecyclerView recyclerView, FrameLayout layoutBanner,
      RelativeLayout banner, FrameLayout shimmer) {
    super(_bindingComponent, _root, 0);
    this.frameCamera = frameCamera;
    this.previewView = previewView;
    this.viewHeader = viewHeader;
    this.imBack = imBack;
    this.tvTitle = tvTitle;
    this.imCamera = imCamera;
    this.imFlash = imFlash;
    this.imVibrate = imVibrate;
    this.imSwitch = imSwitch;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.imTool = imTool;
    this.animationView = animationView;
    this.tvTapHold = tvTapHold;
    this.imPlay = imPlay;
    this.seekbarSound = seekbarSound;
    this.recyclerView = recyclerView;
    this.layoutBanner = layoutBanner;
    this.banner = banner;
    this.shimmer = shimmer;
  }

  /**
   * The fields are final and set only in the constructor, so they never change after construction.
   * Any of them may still be null if the subclass passed null, since nothing here checks.
   */
  public final FrameLayout frameCamera;

  public final PreviewView previewView;

  /**
   * This field is typed as plain View, so callers can use only View methods on the header unless
   * they cast.
   */
  public final View viewHeader;

  public final ImageView imBack;

  public final TextView tvTitle;

  public final ImageView imCamera;

  public final ImageView imFlash;

  public final ImageView imVibrate;

  public final ImageView imSwitch;

  public final ImageView thumbnail;

  public final TextView titleView;

  public final TextView descriptionView;

  public final ImageView imTool;

  public final LottieAnimationView animationView;

  public final TextView tvTapHold;

  public final ImageView imPlay;

  public final SeekBar seekbarSound;

  public final RecyclerView recyclerView;

  public final FrameLayout layoutBanner;

  public final RelativeLayout banner;

  public final FrameLayout shimmer;
}
