/*
 * Represents one position row in a list, and marks whether it is the main one.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * `mainPosition` defaults to false, so only rows built with true are flagged as main.
 */
data class PositionItemUIModel(
    val id: String,
    val positionData: PositionData,
    val background: BackgroundMainType,
    val mainPosition: Boolean = false,
) : ContentItem(id)
