/*
 * A position row of the positions list: label, background and a highlight flag that is off by
 * default.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PlayerPositionItemUIModel(
    val id: String,
    val item: PositionLabelUIModel,
    val backgroundType: BackgroundMainType,
    val isHighlighted: Boolean = false,
)
