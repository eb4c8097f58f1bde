package indexing

import java.util.Timer

/** App indexing: the timer that sends the UI tree and the hash of the tree last sent. */
class IndexingManager {
    @JvmField
    var indexingTimer: Timer? = null

    @JvmField
    var lastTreeHash: String? = null

    companion object {
        const val TAG = "IndexingManager"
    }
}
