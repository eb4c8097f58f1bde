package tracking

/** The event tracker's log tag. */
object TrackingInfo {
    const val tag = "EventTracker"
}
