package model

/** The weights of a prediction model by name; a model without weights is rejected. */
class Model(@JvmField val weights: Map<String, Tensor>) {
    init {
        require(weights.isNotEmpty()) { "no weights" }
    }

    companion object {
        /** Names in a model file that the model knows under another name; null drops the file. */
        @JvmField
        val nameMapping = HashMap<String, String?>()
    }
}
