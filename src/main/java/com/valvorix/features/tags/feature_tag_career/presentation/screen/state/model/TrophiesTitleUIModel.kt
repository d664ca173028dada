/*
 * Title of the trophies section, made from a list of text chunks.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_ui.presentation.extensions.TextChunk

data class TrophiesTitleUIModel(
    val chunks: List<TextChunk>,
)
