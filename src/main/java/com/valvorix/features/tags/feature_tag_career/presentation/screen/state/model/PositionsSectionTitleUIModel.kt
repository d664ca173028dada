package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Title row of the positions section; textColor is a colour resource id, columnCount the columns
 * the title spans.
 */
data class PositionsSectionTitleUIModel(
    val id: String,
    val name: String,
    val backgroundType: BackgroundMainType,
    val textColor: Int,
    val columnCount: Int = 1,
)
