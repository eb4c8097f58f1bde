package androidx.camera.core.processing

import cache.EventCache
import suggest.SuggestionState

/** Start-up tasks run on the SDK's executor: 6 turns event suggestions on, 12 reloads the event cache. */
class e_2(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> SuggestionState.enabled = true
            12 -> EventCache.load()
        }
    }
}
