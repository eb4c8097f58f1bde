package repository

import android.content.Context
import app.model.ToolCategoryItem
import app.model.ToolDetailItem
import com.google.gson.Gson
import com.torvenix.joking.tool.prank.jokesapp.data.entites.CategoryTool
import com.torvenix.joking.tool.prank.jokesapp.data.entites.toUIModel
import com.torvenix.joking.tool.prank.jokesapp.data.repository.categorytool.CategoryToolListType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The tool categories and their sounds, read from the tool data file in the app's assets.
 */
class ToolRepository(private val context: Context) {

    private fun readCategories(context: Context): List<CategoryTool> =
        context.assets.open(DATA_FILE).bufferedReader().use {
            Gson().fromJson<ArrayList<CategoryTool>>(it, CategoryToolListType().type)
        }

    fun toolsFlow(context: Context): Flow<List<ToolCategoryItem>> =
        flow { emit(readCategories(context).map { it.toUIModel() }) }

    /**
     * The sounds of the category whose type is [type]; an unknown type gives an empty list.
     */
    fun getToolsByType(type: String, context: Context = this.context): List<ToolDetailItem> =
        readCategories(context).firstOrNull { it.typeTool == type }?.toUIModel()?.sounds.orEmpty()

    fun queryFlow(context: Context, type: String): Flow<List<ToolDetailItem>> =
        flow { emit(getToolsByType(type, context)) }

    companion object {
        const val DATA_FILE = "data_tool.json"
    }
}
