/*
 * One matches filter option; its payload is untyped and defaults to null.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

data class MatchesFilterItem(
    val id: String,
    val text: String,
    val type: MatchesFilterType,
    val payload: Any? = null,
)
