package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * One entry of a drop-down selector; clickAction tells the screen what the entry selects.
 */
data class SelectorItemUIModel(
    val name: String,
    val clickAction: Any,
)
