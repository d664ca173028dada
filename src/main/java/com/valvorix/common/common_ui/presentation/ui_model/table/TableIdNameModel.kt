/*
 * Pairs an id with a name; as a plain class, it compares by reference.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableIdNameModel(
    val id: String,
    val name: String,
)
