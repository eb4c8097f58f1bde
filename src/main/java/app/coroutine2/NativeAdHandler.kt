/*
 * Shows native ads in the language screen's nativeAds container. View style 0 uses the full
 * layout, and any other style uses the small layout.
 */
package app.coroutine2

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import com.nlbn.ads.util.b_2
import ads.NativeAdCallback

internal class NativeAdHandler(
    private val activity: MultiLangAct,
    private val viewStyle: Int
) : NativeAdCallback() {

    /**
     * Both styles clear the container the same way.
     */
    override fun clearView() {
        when (viewStyle) {
            0 -> {
                activity.binding.nativeAds.removeAllViews()
            }
            else -> {
                activity.binding.nativeAds.removeAllViews()
            }
        }
    }

    override fun showNativeAd(nativeAd: NativeAd) {
        when (viewStyle) {
            0 -> {
                // Inflating with a null parent means the layout root's own layout parameters are
                // not applied.
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_down, null) as NativeAdView

                // The container is emptied before adding, so it holds just the newly inflated ad
                // view.
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)

                b_2.e().m(nativeAd, adView)
            }
            else -> {
                val smallView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_down, null) as NativeAdView

                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(smallView)

                b_2.e().m(nativeAd, smallView)
            }
        }
    }
}
