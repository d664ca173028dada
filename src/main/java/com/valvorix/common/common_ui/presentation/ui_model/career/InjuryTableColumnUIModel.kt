package com.valvorix.common.common_ui.presentation.ui_model.career

/**
 * A column header of the injury table: the short tag shown and the column's full name.
 */
data class InjuryTableColumnUIModel(
    val columnTag: String,
    val columName: String,
)
