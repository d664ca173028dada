/*
 * List item for a feature title: its text, its background main type, and the id passed to
 * ContentItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.ContentItem

data class FeatureTitleUIModel(
    private val id: String,
    val title: String,
    val mainType: BackgroundMainType
) : ContentItem(id)
