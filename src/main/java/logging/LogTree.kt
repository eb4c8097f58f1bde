package logging

import android.util.Log

/**
 * A log destination that AppLogger writes to once planted; this one writes to Android's log.
 */
open class LogTree {
    open fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
