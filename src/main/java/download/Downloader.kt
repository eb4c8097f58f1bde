package download

import callbacks.FileCallback
import java.io.File
import java.net.URL

object Downloader {
    /**
     * Copies url into fileName in the app's cache folder, then hands the file to callback. It runs
     * on the calling thread, so callers stay off the main thread; a failed download calls nothing.
     */
    @JvmStatic
    fun download(url: String?, fileName: String, callback: FileCallback) {
        val file = File(com.facebook.q_2.a().cacheDir, fileName)
        try {
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            return
        }
        callback.onDownloaded(file)
    }
}
