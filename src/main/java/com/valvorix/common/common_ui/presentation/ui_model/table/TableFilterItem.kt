/*
 * Represents one table filter option with an optional untyped payload.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

data class TableFilterItem(
    val id: String,
    val name: String,
    val type: TableFiltersType,
    val payload: Any? = null,
) {
    /**
     * Returns only the name, so any text rendering of the item shows its label.
     */
    override fun toString(): String {
        return name
    }
}
