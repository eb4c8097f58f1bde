package com.bumptech.glide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.clickSafe
import util.goneView
import util.hideView
import util.showView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shared view and coroutine helpers under their shrunk names; the work is in util.
 */
object e_2 {
    @JvmStatic
    fun s(view: View, action: (View) -> Any?) = view.clickSafe(action)

    @JvmStatic
    fun r(view: View, intervalMs: Int, action: (View) -> Any?) = view.clickSafe(intervalMs, action)

    @JvmStatic
    fun w(view: View) = view.showView()

    @JvmStatic
    fun l(view: View) = view.goneView()

    @JvmStatic
    fun i(view: View) = view.hideView()

    /**
     * Launches block (a suspend lambda over the scope) in scope; as in launch's default form, bit 1
     * of mask means no extra context and bit 2 the default start, otherwise start is
     * CoroutineStart's ordinal.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function<*>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start],
            block as suspend CoroutineScope.() -> Unit
        )
}
