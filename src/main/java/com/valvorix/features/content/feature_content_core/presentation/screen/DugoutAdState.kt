/*
 * The input's typed text, plus a visibility flag that reducers derive from it.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

internal data class DugoutAdState(
    val content: String = "",
    val showing: Boolean = false,
)
