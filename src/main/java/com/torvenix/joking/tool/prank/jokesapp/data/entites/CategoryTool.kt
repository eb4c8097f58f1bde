/*
 * Mutable category model holding an image, a type and its SoundTool entries.
 */
package com.torvenix.joking.tool.prank.jokesapp.data.entites

data class CategoryTool(
    var image: String? = null,
    var typeTool: String? = null,
    var soundToolUi: MutableList<SoundTool> = mutableListOf()
)
