package dispatch

import java.util.concurrent.CountDownLatch

/** Runs a small task on target chosen by kind; kind 12 releases target as a CountDownLatch. */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 12) (target as CountDownLatch).countDown()
    }
}
