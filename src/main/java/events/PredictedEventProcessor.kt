package events

import android.util.Log

/** Reports an event predicted from a button click, with the button's text. */
object PredictedEventProcessor {
    fun process(event: String, buttonText: String, features: FloatArray) {
        Log.i("PredictedEvent", "$event: \"$buttonText\" (${features.size} features)")
    }
}
