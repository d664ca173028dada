package com.valvorix.common.common_ui.presentation.ui_model.squad

/**
 * One legend entry of a squad table footer; an empty label or an iconRes of 0 is not drawn.
 */
data class FooterItemModel(
    val label: String,
    val iconRes: Int,
    val value: String,
)
