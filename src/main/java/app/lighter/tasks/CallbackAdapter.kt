package app.lighter.tasks

import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct
import com.nlbn.ads.util.y_2
import com.vungle.ads.internal.b0_2
import com.vungle.ads.internal.platform.b_2
import com.vungle.ads.o_2
import com.vungle.ads.x_2
import com.vungle.ads.y0_2
import okhttp3.Call
import okhttp3.EventListener

/**
 * Callback đa năng; hành vi được chọn theo [kind].
 */
class CallbackAdapter(private val target: Any, private val kind: Int) :
    ActivityResultCallback<Boolean>, OnPaidEventListener, b0_2,
    OnSuccessListener<Any?>, EventListener.Factory {

    /**
     * The result is a single Boolean, so this fits only a single-permission launcher. Kind 0
     * expects a DetailLighterAct target, and every other kind expects a PermissionAct.
     */
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            0 -> {
                val act = target as DetailLighterAct
                if (result) {
                    act.updateCameraPermission(true)
                    // On a grant the camera setting flips, and the flash is forced off whenever
                    // the camera ends up off.
                    act.onCameraActiveChanged(!act.isCameraActive)
                    if (!act.isCameraActive) act.setFlashOn(false)
                } else {
                    act.deniedCameraDialog.show(act.supportFragmentManager, null)
                }
            }
            else -> {
                val act = target as PermissionAct
                if (result) {
                    act.updateCameraState(true)
                } else {
                    (act.permissionDialog.value as dialogs.DeniedCameraDialog).show(act.supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * Kind 3 needs an x_2 target; any other kind needs a y0_2.
     */
    override fun onImpression(view: View) {
        when (kind) {
            3 -> o_2.e(target as x_2, view)
            else -> y0_2.e(target as y0_2, view)
        }
    }

    /**
     * Only valid with a BannerLoadListener target; the banner's context and ad unit id go with the
     * paid value.
     */
    override fun onPaidEvent(value: AdValue) {
        val bannerView = (target as ads.BannerLoadListener).bannerView
        y_2.a(bannerView.context, value, bannerView.adView.adUnitId, 1)
    }

    override fun onSuccess(result: Any?) {
        b_2.b(target as b_2, result as AppSetIdInfo)
    }

    override fun create(call: Call): EventListener = target as EventListener
}
