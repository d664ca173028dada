/*
 * Pairs a string with a color resource id, which setColoredChunks turns into one colored run of
 * text.
 */
package com.valvorix.common.common_ui.presentation.extensions

import androidx.annotation.ColorRes

sealed interface TextChunk {
    val text: String

    data class ColoredResTextChunk(
        override val text: String,
        @ColorRes val colorId: Int
    ) : TextChunk
}
