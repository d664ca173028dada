/*
 * Content item for a matches section header, pairing a title with a background type and keyed by
 * the id passed to ContentItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class MatchesHeaderUIModel(
    private val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType,
) : ContentItem(id = id)
