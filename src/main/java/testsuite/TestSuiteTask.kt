package testsuite

import android.widget.RelativeLayout
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

/**
 * Task posted for a [TestSuiteActivity]: action 0 moves the web view into the container,
 * any other action finishes the activity.
 */
class TestSuiteTask(val activity: TestSuiteActivity,
                    val action: Int) : Runnable {
    /**
     * Action 0 moves the web view into the container; every other value finishes the activity.
     */
    override fun run() {
        when (action) {
            0 -> {
                // Runs only when c has no parent. ViewGroup.addView throws if the child already
                // has one, so a repeated post leaves the layout unchanged.
                if (activity.mWebViewWrapper.c.parent == null) {
                    activity.mContainer.removeView(activity.mWebViewWrapper.b)
                    activity.mContainer.addView(activity.mWebViewWrapper.c, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                    activity.mWebViewWrapper.a()
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
