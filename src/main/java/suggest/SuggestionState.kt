package suggest

/** Event suggestions (automatic matching): on once its start-up task ran. */
object SuggestionState {
    @JvmField
    var enabled = false
}
