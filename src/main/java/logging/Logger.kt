package logging

import android.util.Log
import com.facebook.LoggingBehavior

/**
 * The SDK pieces' log: each line is tagged with the SDK's tag and says which behavior wrote it.
 */
object Logger {
    @JvmStatic
    fun log(behavior: LoggingBehavior, tag: String, message: String) {
        Log.d("FacebookSDK.$tag", "[$behavior] $message")
    }

}
