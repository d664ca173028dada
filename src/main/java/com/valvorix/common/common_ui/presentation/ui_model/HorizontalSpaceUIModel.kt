/*
 * List item that holds a horizontal spacing size in dp, keyed by id.
 */
package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.ContentItem

data class HorizontalSpaceUIModel(
    private val id: String,
    val sizeDp: Int
) : ContentItem(id)
