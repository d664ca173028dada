package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Column legend under a play-history section: short title to full title, in column order.
 */
data class PlayColumnTitles(
    val id: String,
    val values: Map<String, String>,
    val background: BackgroundMainType,
) : ContentItem(id)
