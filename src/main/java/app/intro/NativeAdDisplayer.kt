/*
 * Native ad callback that puts a loaded ad into one of two screens, chosen by kind, and empties
 * that screen's container when told to clear. Kind 0 casts the host to IntroAct and uses rlNative
 * with layout_native_down. Any other kind casts the host to CategoryToolDetailAct and uses
 * nativeAds with layout_native_small_down. If the host is not the matching activity, either
 * callback throws ClassCastException.
 */
package app.intro

import android.view.LayoutInflater
import ads.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.intro.IntroAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailAct
import com.nlbn.ads.util.b_2
import app.ui.BindingActivity

// kind 0 shows the ad on the intro screen, any other kind on the category tool detail screen.
class NativeAdDisplayer(private val host: BindingActivity<*, *>, private val kind: Int) :
    NativeAdCallback() {
    override fun showNativeAd(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                (host as IntroAct).run {
                    // adRequested is reset both here and in clearView, so it is false after either
                    // outcome.
                    adRequested = false
                    // Inflating with a null parent leaves the view detached until addView attaches
                    // it below.
                    val adView =
                        LayoutInflater.from(this).inflate(
                            R.layout.layout_native_down,
                            null
                        ) as NativeAdView
                    // Old children are removed first so the container holds only the newly
                    // inflated ad view.
                    binding.rlNative.removeAllViews()
                    binding.rlNative.addView(adView)
                    b_2.e().m(nativeAd, adView)
                }
            }

            else -> {
                (host as CategoryToolDetailAct).run {
                    val adView =
                        LayoutInflater.from(this).inflate(
                            R.layout.layout_native_small_down,
                            null
                        ) as NativeAdView
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    b_2.e().m(nativeAd, adView)
                }
            }
        }
    }

    /**
     * Empties the same container that showNativeAd fills for this kind, so kind must match the
     * host here too.
     */
    override fun clearView() {
        when (kind) {
            0 -> {
                (host as IntroAct).run {
                    adRequested = false
                    binding.rlNative.removeAllViews()
                }
            }

            else -> {
                (host as CategoryToolDetailAct).run {
                    binding.nativeAds.removeAllViews()
                }
            }
        }
    }
}
