/*
 * Sends each View click to one handler, chosen by the integer type fixed at construction. The
 * stored target is cast to the class that case expects. Some cases call a static helper, and
 * others dismiss a dialog or close the activity directly.
 */
package com.applovin.impl.a.a

import android.app.Dialog
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.t0_2
import com.facebook.login.i_2
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import dialogs.RatingDialog

/**
 * Nothing checks that target matches type here, so a mismatch throws ClassCastException on the
 * first click.
 */
class c(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> a_2.e(target as a_2, v)
            1 -> com.applovin.impl.a.a.b.a.c.a(target as com.applovin.impl.a.a.b.a.c, v)
            2 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            3 -> {
                val t = target as t0_2
                t.cancel()
            }
            4 -> {
                val i = target as i_2
                i.e()
            }
            5 -> {
                val r = target as RatingDialog
                // The dialog is dismissed first, and only then is its onDismiss callback invoked.
                r.dismiss()
                r.onDismiss.invoke()
            }
            6 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            else -> {
                // Any type outside 0 to 6 lands here, so target must then be MainAct.
                val act = target as MainAct
                act.finishAffinity()
                act.finish()
            }
        }
    }
}
