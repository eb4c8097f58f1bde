package androidx.camera.camera2.interop

import callbacks.FileCallback
import model.Model
import model.ModelTask
import java.io.File

/** Download callbacks; kind 14 gives task a its model b and the downloaded rule file. */
class e_2(@JvmField val kind: Int, @JvmField val a: Any, @JvmField val b: Any) : FileCallback {
    override fun onDownloaded(file: File) {
        val task = a as ModelTask
        task.model = b as Model
        task.ruleFile = file
    }
}
