/*
 * Models a filter row as its options, the selected value as a string and an optional payload,
 * usable as a content item.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.ContentItem

data class TableFiltersUIModel(
    val id: String,
    val items: List<TableFilterItem>,
    val selectedItem: String,
    val payload: Any? = null,
) : ContentItem(id) {
    /**
     * Recomputed on each access by mapping items to their names, keeping their order.
     */
    val itemNames: List<String>
        get() = items.map { it.name }
}
