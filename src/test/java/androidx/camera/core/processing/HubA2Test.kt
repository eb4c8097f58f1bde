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
import model.ModelPredictions
import model.ModelTask
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import suggestions.ButtonClickHandler
import suggestions.PredictionCache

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
        assertSame(observer, view.observer)
        assertSame(container, view.container)
        for (kind in listOf(9, -1)) {
            val listener = e_2()
            val request = n_2("https://cdn/asset.zip")
            a_2(File("asset.zip"), listener, request, h_2(), kind).run()
            assertEquals(File("asset.zip"), listener.downloaded[request])
        }
    }

    @Test
    fun nativeAdKeepsItsAssetsBeforeTheListenerHears() {
        val ad = LevelPlayNativeAd()
        val data = AdapterNativeAdData()
        val binder = AdapterNativeAdViewBinder()
        a_2(ad, data, binder, AdInfo(), 7).run() // no listener: stored only
        assertSame(binder, ad.f)
        val seen = ArrayList<Any?>()
        ad.c = object : LevelPlayNativeAdListener {
            override fun onAdLoaded(nativeAd: LevelPlayNativeAd, adInfo: AdInfo) {
                seen.addAll(listOf(nativeAd.e, nativeAd.f))
            }

            override fun onAdLoadFailed(nativeAd: LevelPlayNativeAd, error: IronSourceError) {}
        }
        a_2(ad, data, binder, AdInfo(), 7).run()
        assertEquals(listOf(data, binder), seen)
    }

    @Test
    fun clickPredictionIsCachedAndOnlyARealEventProcessed() {
        com.facebook.q_2.sdkInitialize(context)
        com.facebook.q_2.d = "Shop App"
        val texts = ArrayList<String>()
        var answer = "fb_mobile_purchase"
        ModelPredictions.load(ModelTask.MTML_APP_EVENT_PREDICTION) { _, text ->
            texts += text
            arrayOf(answer)
        }
        val view = JSONObject("""{"view":{"text":"Buy","clickable":true,"children":[{"text":"Shop App deals"}]}}""")
        a_2(view, "Buy Now", ButtonClickHandler("Cart"), "path1", 4).run()
        assertEquals(listOf("shop app | cart, buy now"), texts)
        assertEquals("fb_mobile_purchase", PredictionCache.get("path1"))
        assertEquals(1, ShadowLog.getLogsForTag("PredictedEvent").size)

        answer = "other"
        a_2(view, "Back", ButtonClickHandler("Cart"), "path2", 4).run()
        assertEquals("other", PredictionCache.get("path2"))
        assertEquals(1, ShadowLog.getLogsForTag("PredictedEvent").size)

        // Without a view tree there are no features, so nothing is predicted.
        a_2(JSONObject(), "Buy", ButtonClickHandler("Cart"), "path3", 4).run()
        assertNull(PredictionCache.get("path3"))
        assertEquals(2, texts.size)
    }
}
