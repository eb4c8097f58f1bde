package model

import java.util.concurrent.ConcurrentHashMap

/** Runs the loaded model of a task; a task whose model is not loaded predicts nothing. */
object ModelPredictions {
    private val models = ConcurrentHashMap<ModelTask, (Array<FloatArray>, Array<String>) -> Array<String>>()

    fun load(task: ModelTask, model: (Array<FloatArray>, Array<String>) -> Array<String>) {
        models[task] = model
    }

    /** One prediction per feature row, or null when the task has no model. */
    fun predict(task: ModelTask, dense: Array<FloatArray>, texts: Array<String>): Array<String>? =
        models[task]?.invoke(dense, texts)
}
