/*
 * Groups styled position markers into one item with a shared background.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The id is the class's simple name, "PositionsFieldUIModel", so every instance passes the same id
 * to `ContentItem`.
 */
data class PositionsFieldUIModel(
    val positions: List<PositionFieldItemUIModel>,
    val background: BackgroundMainType,
) : ContentItem(PositionsFieldUIModel::class.simpleName.toString())
