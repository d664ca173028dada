/*
 * Holds a title and a name together; as a plain class, it compares by reference.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableTitleModel(
    val title: String,
    val name: String,
)
