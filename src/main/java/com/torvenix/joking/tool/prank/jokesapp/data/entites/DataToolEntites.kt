/*
 * Extension functions turning data entities into UI items; a category converts each SoundTool to a
 * ToolDetailItem and swaps a null image for an empty string.
 */
package com.torvenix.joking.tool.prank.jokesapp.data.entites

import app.model.ToolCategoryItem
import app.model.ToolDetailItem

// mapper: DataModel+UI
fun SoundTool.toSoundToolUI(): ToolDetailItem {
    return ToolDetailItem(
        id,
        typeTool,
        image,
        isSelect,
        uriSound
    )
}

fun CategoryTool.toUIModel(): ToolCategoryItem {
    return ToolCategoryItem(
        image.orEmpty(),
        typeTool,
        soundToolUi.map {
            it.toSoundToolUI()
        }
    )

}
