/*
 * Carries one displayable stat: a colored title, an optional icon, an untyped payload and an
 * optional raw number.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

data class StatItemUIModel(
    val title: String,
    val titleColor: Int,
    val iconRes: Int? = null,
    val payload: Any,
    val rawValue: Number? = null,
)
