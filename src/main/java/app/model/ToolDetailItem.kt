package app.model

/**
 * One sound of a tool category. soundPath is the sound's path in the app's assets; title and
 * backgroundRes are filled in for display. All fields are constructor fields, so copy() keeps them.
 */
data class ToolDetailItem(
    var id: Int?,
    var toolType: String?,
    var imageUrl: String?,
    var selected: Boolean,
    var soundPath: String?,
    var title: String? = null,
    var backgroundRes: Int = 0,
    var locked: Boolean = false
)
