/*
 * Where a bordered item sits in a run: alone, top, middle, bottom.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

enum class BorderDrawItemType {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
