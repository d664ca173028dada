package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * One entry of a drop-down selector; clickAction tells the screen what the entry selects.
 */
data class SelectorItemUIModel(
    val name: String,
    val clickAction: Any,
) {
    /** What the entry selects, under the name the squad screen reads it by. */
    val payload: Any get() = clickAction
}
