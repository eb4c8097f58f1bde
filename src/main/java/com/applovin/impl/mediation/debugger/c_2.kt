/*
 * Sends a dialog button click to one handler, chosen by the integer type. The dialog and the index
 * of the pressed button are passed along.
 */
package com.applovin.impl.mediation.debugger

import android.content.DialogInterface
import android.net.Uri
import com.applovin.impl.privacy.a.c
import com.facebook.login.i_2
import com.vungle.ads.internal.presenter.r_2

class c_2(val target: Any, val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> b_2.a(target as b_2, dialog, which)
            1 -> c.c(target as Uri, dialog, which)
            2 -> com.applovin.impl.sdk.b.b_2.f(target as Runnable, dialog, which)
            3 -> {
                val i = target as i_2
                // The view built by d(false) becomes the dialog's content, but only if a dialog
                // exists.
                val view = i.d(false)
                i.dialog?.setContentView(view)
                // k is passed on only when it is non-null.
                i.k?.let { i.k(it) }
            }
            else -> r_2.b(target as r_2, dialog, which)
        }
    }
}
