package logging

import logger.AppLogger

/**
 * The names under which the code reaches the app's log; all of them are AppLogger.
 */
object Logs {
    @JvmField
    val appLogger = AppLogger

    @JvmStatic
    fun log(message: String) = AppLogger.log(message)
}
