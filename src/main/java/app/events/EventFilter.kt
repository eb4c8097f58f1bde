package app.events

import com.facebook.appevents.e_2
import deprecation.DeprecatedParamRule

object EventFilter {

    val deprecatedParamRules = ArrayList<DeprecatedParamRule>()

    val lock = Any()

    var enabled = false

    val blockedEventNames = HashSet<String>()

    // Drops every event whose name is blocked, as long as filtering is enabled.
    @JvmStatic
    fun filterEvents(events: ArrayList<e_2>) {
        if (!enabled) return
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        val iter = events.iterator()
        while (iter.hasNext()) {
            if (blockedEventNames.contains(iter.next().d)) {
                iter.remove()
            }
        }
    }
}
