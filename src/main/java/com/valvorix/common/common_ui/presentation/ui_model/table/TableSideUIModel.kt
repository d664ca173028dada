/*
 * Pairs a table category with the display name for that side.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.table.TableCategory

data class TableSideUIModel(
    val sides: TableCategory,
    val name: String,
)
