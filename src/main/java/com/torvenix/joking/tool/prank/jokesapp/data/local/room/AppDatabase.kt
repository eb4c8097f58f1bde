/*
 * Declares the Room database with LanguageItem as its only entity at schema version 1, without
 * exporting the schema. It uses the converters class named in @TypeConverters and exposes PageDao
 * as its one DAO.
 */
package com.torvenix.joking.tool.prank.jokesapp.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bumptech.glide.d_2
import dao.PageDao
import app.language.LanguageItem

@Database(entities = [LanguageItem::class], version = 1, exportSchema = false)
@TypeConverters(d_2::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun pageDao(): PageDao

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
