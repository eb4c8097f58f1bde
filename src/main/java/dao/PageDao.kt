package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.language.LanguageItem

/**
 * The stored languages. PageDao_Impl is written the way Room generates it.
 */
@Dao
interface PageDao {
    @Query("SELECT * FROM languages")
    fun getAll(): List<LanguageItem>

    /**
     * Returns the row id of the stored item; an item with an existing index replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: LanguageItem): Long
}
