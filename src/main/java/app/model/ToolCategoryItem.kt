package app.model

/**
 * One tool category on the main screen with its sounds. title and backgroundRes are filled in
 * after loading, from toolType.
 */
data class ToolCategoryItem(
    var imageUrl: String,
    var toolType: String?,
    var sounds: List<ToolDetailItem>,
    var title: String = "",
    var backgroundRes: Int = 0
)
