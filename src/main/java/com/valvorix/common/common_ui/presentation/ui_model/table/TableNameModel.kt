/*
 * Wraps a single name; as a plain class, it compares by reference.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableNameModel(
    val name: String,
)
