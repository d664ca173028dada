/*
 * Wraps a set of filter rows as one list content item, passing its id on to ContentItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TableFiltersUIData(
    val id: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED,
    val items: List<TableFiltersUIModel>,
) : ContentItem(id)
