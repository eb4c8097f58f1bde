package logger

import android.util.Log
import logging.LogTree
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log: each message goes to every planted tree, and to none before App plants one.
 */
object AppLogger {
    private const val DEFAULT_TAG = "App"
    private val trees = CopyOnWriteArrayList<LogTree>()
    private val nextTag = ThreadLocal<String>()

    @JvmStatic
    fun plant(tree: LogTree) {
        trees += tree
    }

    /**
     * Tags the next message on this thread with the caller's class name.
     */
    fun prepare() {
        nextTag.set(Throwable().stackTrace[1].className.substringAfterLast('.'))
    }

    fun log(message: String) = write(Log.INFO, message)

    fun debug(message: String) = write(Log.DEBUG, message)

    private fun write(priority: Int, message: String) {
        val tag = nextTag.get() ?: DEFAULT_TAG
        nextTag.remove()
        trees.forEach { it.log(priority, tag, message) }
    }
}
