/*
 * Mutable sound entry whose fields are all nullable, except isSelect, which defaults to false.
 */
package com.torvenix.joking.tool.prank.jokesapp.data.entites

data class SoundTool(
    var id: Int? = null,
    var typeTool: String? = null,
    var image: String? = null,
    var isSelect: Boolean = false,
    var uriSound: String? = null
)
