package callbacks

import java.io.File

/** Receives a file once it has been downloaded. */
interface FileCallback {
    fun onDownloaded(file: File)
}
