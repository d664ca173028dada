package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * One button of a switcher; clickAction tells the screen what the button selects.
 */
data class SelectorButtonUIModel(
    val text: String,
    val selected: Boolean,
    val clickAction: Any,
)
