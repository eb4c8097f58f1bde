package app.language

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A language row of the language screen. index is the row id that the database assigns on
 * insert (0 before that); flagRes is looked up from code and not stored.
 */
@Entity(tableName = "languages")
data class LanguageItem(
    @PrimaryKey(autoGenerate = true) @JvmField var index: Int,
    var label: String?,
    var code: String?,
    var selected: Boolean,
    @JvmField var position: Int = 0
) {
    @Ignore
    var flagRes: Int? = null
}
