/*
 * Dialog-fragment base that inflates getLayoutId through data binding in the final onCreateView
 * and calls setupViews once the view exists. showToast keeps at most one of its toasts on screen.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<B : ViewDataBinding> : FragmentBase() {

    lateinit var binding: B
    private var toast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    protected abstract fun getLayoutId(): Int
    protected abstract fun setupViews()

    fun showToast(msg: String) {
        // Cancelling the previous toast makes a rapid new call replace it instead of queueing
        // behind it.
        toast?.cancel()
        toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).also { it.show() }
        // Each call schedules its own clear 1500 ms later, and after that cancel has nothing to
        // act on.
        handler.postDelayed({ toast = null }, 1500)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // When the fragment is not shown as a dialog, dialog is null and all three window steps
        // are skipped. Otherwise the window is made non-focusable, the flags are set, and
        // focusability is restored.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    final override fun onDestroy() {
        super.onDestroy()
        toast?.cancel()
        // Drops pending reference clears so they do not run after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
