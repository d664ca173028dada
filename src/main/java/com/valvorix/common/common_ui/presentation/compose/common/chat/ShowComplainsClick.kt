/*
 * Click handler that switches menus by writing two shared state flags. It collapses the open
 * dropdown and shows the complaints dropdown.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

internal class ShowComplainsClick(
    private val expanded: MutableState<Boolean>,
    private val showComplainsDropDownMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        showComplainsDropDownMenu.value = true
    }
}
