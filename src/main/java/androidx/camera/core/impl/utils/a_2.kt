/*
 * Kind 0 hands the task and latch to Threads.a; any other kind runs the task itself, then a
 * TaskRunnable built on the latch with 12.
 */
package androidx.camera.core.impl.utils

import dispatch.TaskRunnable
import java.util.concurrent.CountDownLatch

class a_2(@JvmField val task: Runnable, @JvmField val latch: CountDownLatch, @JvmField val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> Threads.a(task, latch)
            else -> {
                task.run()
                TaskRunnable(latch, 12).run()
            }
        }
    }
}
