package app.callbacks

/**
 * The dialogs' actions before a screen sets its own: none does anything.
 */
object DialogDefaults {
    val deniedCancel: () -> Unit = {}
    val deniedGoToSettings: () -> Unit = {}
    val ratingCancel: () -> Unit = {}
    val ratingBelowMax: () -> Unit = {}
    val ratingDismiss: () -> Unit = {}
}
