// Stand-in for the analytics SDK's on-device model runner: its models come from the SDK's server, so here no task has a model and nothing is predicted.
package model

object ModelPredictions {
    /** One prediction per feature row, or null when the task has no model (always, here). */
    fun predict(task: ModelTask, dense: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
