/*
 * Immutable sound entry with non-null fields and an added idTool.
 */
package com.torvenix.joking.tool.prank.jokesapp.data.entites

data class SoundToolUi(
    val id: Int,
    val idTool: Int,
    val image: String,
    val isSelect: Boolean,
    val uriSound: String

)
