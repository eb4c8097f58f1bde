package model

import java.io.File

/** A prediction task: where its rules come from and, once downloaded, its model and rule file. */
enum class ModelTask {
    MTML_APP_EVENT_PREDICTION;

    @JvmField
    var version = 0
    @JvmField
    var ruleUrl: String? = null
    @JvmField
    var model: Model? = null
    @JvmField
    var ruleFile: File? = null
}
