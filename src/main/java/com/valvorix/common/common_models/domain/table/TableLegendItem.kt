/*
 * One legend entry: an Int name plus an optional Int color and icon, both defaulting to null.
 */
package com.valvorix.common.common_models.domain.table

data class TableLegendItem(
    val legendName: Int,
    val legendColor: Int? = null,
    val legendIcon: Int? = null,
)
