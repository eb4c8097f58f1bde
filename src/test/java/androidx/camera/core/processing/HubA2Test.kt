/*
 * Tests that a_2 instances route by their trailing kind argument. Kind 1 must set an ad view's
 * observer and container. Kinds 9 and -1 must both reach the downloader's handler. Kind 7 must
 * store native-ad assets on the ad and only then notify a listener, if one is set.
 */
package androidx.camera.core.processing

import android.app.Application
import android.widget.FrameLayout
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.vungle.ads.internal.downloader.n_2
import com.vungle.ads.internal.load.e_2
import com.vungle.ads.internal.load.h_2
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HubA2Test {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun slotsReachTheirHandlerAndUnknownKindsTheLast() {
        // Kind 1 hands the observer and the container over in call order, not slot order.
        val view = com.applovin.impl.adview.q_2()
        val container = FrameLayout(context)
        val observer = AppLovinFullscreenAdViewObserver()
        a_2(view, container, context, observer, 1).run()
        // Both the observer and the container are checked by identity, so a copy or a swapped
        // argument fails.
        assertSame(observer, view.observer)
        assertSame(container, view.container)
        // An unknown positive kind and a negative kind must end at the same handler.
        for (kind in listOf(9, -1)) {
            val listener = e_2()
            val request = n_2("https://cdn/asset.zip")
            a_2(File("asset.zip"), listener, request, h_2(), kind).run()
            // The listener maps the request to the file it was handed, which proves the download
            // handler ran for this kind.
            assertEquals(File("asset.zip"), listener.downloaded[request])
        }
    }

    @Test
    fun nativeAdKeepsItsAssetsBeforeTheListenerHears() {
        val ad = LevelPlayNativeAd()
        val data = AdapterNativeAdData()
        val binder = AdapterNativeAdViewBinder()
        a_2(ad, data, binder, AdInfo(), 7).run() // no listener: stored only
        // The binder reaches the ad's f field even though no listener is set.
        assertSame(binder, ad.f)
        val seen = ArrayList<Any?>()
        // The listener reads e and f inside onAdLoaded, so the recorded list shows whether the
        // assets were stored before the callback ran.
        ad.c = object : LevelPlayNativeAdListener {
            override fun onAdLoaded(nativeAd: LevelPlayNativeAd, adInfo: AdInfo) {
                seen.addAll(listOf(nativeAd.e, nativeAd.f))
            }

            override fun onAdLoadFailed(nativeAd: LevelPlayNativeAd, error: IronSourceError) {}
        }
        a_2(ad, data, binder, AdInfo(), 7).run()
        // Data and then binder are expected, meaning both were stored before the listener heard of
        // the load.
        assertEquals(listOf(data, binder), seen)
    }
}
