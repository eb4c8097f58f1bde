/*
 * Activity base that owns the data binding and view model and keeps the window in immersive
 * fullscreen. The final onCreate inflates getLayoutId, gets a getViewModelClass instance from
 * ViewModelProvider, sets the fullscreen flags and a SystemUiListener, and then calls
 * setupWithBundle and then setupContent. Touch can be blocked for a while through touchEnabled.
 * Immersive flags are written again on focus changes and in onStop.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BindingActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    private val handler = Handler(Looper.getMainLooper())
    /**
     * While this is false, dispatchTouchEvent returns true and no event reaches any view.
     */
    private var touchEnabled = true

    protected abstract fun getLayoutId(): Int
    protected abstract fun getViewModelClass(): Class<VM>
    protected abstract fun setupWithBundle(savedInstanceState: Bundle?)
    protected abstract fun setupContent()

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (touchEnabled) {
            super.dispatchTouchEvent(ev)
        } else true
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        runCatching {
            // The orientation is reset only for Samsung devices below API 29, and this happens
            // before super.onCreate.
            if (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }.onFailure {
            it.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        runCatching {
            // Binding and view model are both assigned before the two setup hooks run, so
            // subclasses can use them there. An exception anywhere in this block is printed and
            // skips the later steps.
            binding = DataBindingUtil.setContentView(this@BindingActivity, getLayoutId())
            viewModel = ViewModelProvider(this).get(getViewModelClass())
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // The listener writes these same four flags back whenever the system clears
            // FULLSCREEN.
            window.decorView.apply { setOnSystemUiVisibilityChangeListener(SystemUiListener(this)) }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setupWithBundle(savedInstanceState)
            setupContent()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            handler.removeCallbacksAndMessages(null)
        }.onFailure {
            it.printStackTrace()
        }
    }

    protected fun applyStatusBarMargin(textView: TextView) {
        val marginParams = textView.layoutParams as ViewGroup.MarginLayoutParams
        var statusBarHeight = 0
        runCatching {
            // Looks up the platform dimen by name. An identifier of 0 means it was not found, and
            // the height stays 0.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                statusBarHeight = resources.getDimensionPixelSize(identifier)
            }
        }.onFailure {
            it.printStackTrace()
        }
        if (statusBarHeight == 0)
            // The fallback scales with screen height: a 2400 px screen gives 33 px, and a 1200 px
            // screen gives 39600 / 2400 = 16 after integer division.
            statusBarHeight = Resources.getSystem().displayMetrics.heightPixels * 33 / 2400
        // Example: with heightPixels 2400 and density 2.75, the factor is 55, so the margin is
        // 2400 * 55 / 2400 = 55 px plus the status bar height. The density product is truncated
        // first, so 2.625 gives 52, not 52.5.
        marginParams.topMargin = Resources.getSystem().displayMetrics.heightPixels * (20 * resources.displayMetrics.density).toInt() / 2400 + statusBarHeight
    }

    final override fun onWindowFocusChanged(focus: Boolean) {
        super.onWindowFocusChanged(focus)
        runCatching {
            // This runs on both gaining and losing focus. It sets only these two flags, so
            // LAYOUT_FULLSCREEN and FULLSCREEN from onCreate are dropped.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun disableTouchTemporarily(millis: Int) {
        // Each call posts its own re-enable, so with overlapping calls the earliest deadline turns
        // touch back on.
        touchEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            touchEnabled = true
        }, millis.toLong())
    }

    override fun onStop() {
        super.onStop()
        runCatching {
            // The same two-flag set as in onWindowFocusChanged is written when the activity stops.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }.onFailure {
            it.printStackTrace()
        }
    }

}
