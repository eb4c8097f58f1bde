package app.language

/** A language row; index is its row id. The coroutines' part of it: the data part owns the whole class. */
data class LanguageItem(
    @JvmField var index: Int,
    var label: String?,
    var code: String?,
    var selected: Boolean
)
