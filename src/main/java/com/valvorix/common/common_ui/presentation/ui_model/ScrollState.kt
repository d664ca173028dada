package com.valvorix.common.common_ui.presentation.ui_model

/**
 * A list's saved scroll position: first visible item and its scroll offset.
 */
data class ScrollState(
    val index: Int = 0,
    val offset: Int = 0,
)
