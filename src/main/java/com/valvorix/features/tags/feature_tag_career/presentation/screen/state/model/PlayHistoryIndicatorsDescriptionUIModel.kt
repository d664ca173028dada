/*
 * Describes one indicator legend row, with integer-keyed text entries and a background style.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The `id` is also passed to the `ContentItem` constructor.
 */
data class PlayHistoryIndicatorsDescriptionUIModel(
    val id: String,
    val items: Map<Int, String>,
    val backgroundMainType: BackgroundMainType,
) : ContentItem(id)
