package repository

import app.language.LanguageItem
import dao.PageDao

/**
 * The languages of the language screen, stored in the Room database.
 */
class LanguageRepository(private val pageDao: PageDao) {

    fun fetchLanguagesBlock(): List<LanguageItem> = pageDao.getAll()

    /**
     * Stores the language and returns its row id.
     */
    fun selectLanguageBlock(language: LanguageItem): Long = pageDao.insert(language)
}
