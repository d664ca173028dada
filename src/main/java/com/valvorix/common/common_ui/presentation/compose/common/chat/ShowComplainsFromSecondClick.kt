/*
 * Makes the same two state writes as ShowComplainsClick. It hides the open dropdown, then sets the
 * complaints dropdown visible.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

internal class ShowComplainsFromSecondClick(
    private val expanded: MutableState<Boolean>,
    private val showComplainsDropDownMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        showComplainsDropDownMenu.value = true
    }
}
