package ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.nlbn.ads.util.b_2

/**
 * The screens' ad set-up; the start-up screens take no ad when the app comes back to the front,
 * the others (setup) take it, and show offers an interstitial between screens (with none loaded,
 * the flow goes straight on).
 */
object AdsHelper {
    @JvmStatic
    fun loadSplashAd(activity: Activity) = b_2.d().b(activity.javaClass)

    @JvmStatic
    fun prepare(activity: Activity) = b_2.d().b(activity.javaClass)

    @JvmStatic
    fun setupIntroScreen(activity: Activity) = b_2.d().b(activity.javaClass)

    @JvmStatic
    fun initAds(activity: Activity) = b_2.d().b(activity.javaClass)

    @JvmStatic
    fun setup(activity: Activity) = b_2.d().c(activity.javaClass)

    @JvmStatic
    fun setupMainScreen(activity: Activity) = setup(activity)

    @JvmStatic
    fun show(activity: Activity) = b_2.e().n(activity, null, com.facebook.applinks.b_2())

    /** Opens this app's page in the system settings. */
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
