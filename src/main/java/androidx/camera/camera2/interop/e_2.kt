package androidx.camera.camera2.interop

import callbacks.FileCallback
import model.Model
import model.ModelTask
import java.io.File

/** Download callbacks; kind 14 gives the task its model and the downloaded rule file. */
class e_2(@JvmField val kind: Int, @JvmField val task: Any, @JvmField val model: Any) : FileCallback {
    override fun onDownloaded(file: File) {
        val task = task as ModelTask
        task.model = model as Model
        task.ruleFile = file
    }
}
