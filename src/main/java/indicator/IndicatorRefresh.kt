package indicator

/**
 * Posted to the dots after their pager's data changed; rebuilds them.
 */
class IndicatorRefresh(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as DotsIndicator).refreshDots()
    }
}
