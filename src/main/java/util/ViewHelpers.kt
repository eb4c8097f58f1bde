package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.FunctionObserver
import app.ui.LambdaWrapper

/**
 * Runs the action on a click, ignoring clicks that come within intervalMs of the last one run.
 */
fun View.clickSafe(intervalMs: Int, action: (View) -> Any?) {
    val wrapped = LambdaWrapper({ action(it as View) }, 1)
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            wrapped(it)
        }
    }
}

fun View.clickSafe(action: (View) -> Any?) = clickSafe(500, action)

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.goneView() {
    visibility = View.GONE
}

fun View.hideView() {
    visibility = View.INVISIBLE
}

/**
 * Hands each non-null value to the action while the owner is active; a failing action only
 * prints its error.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, action: (Any?) -> Any?) {
    observe(owner, FunctionObserver<T>(LambdaWrapper(action, 0)))
}

/**
 * Whether the active network reaches the internet.
 */
fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.isCameraPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
