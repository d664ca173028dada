/*
 * Click handler for deleting a message. It collapses the dropdown first, then passes the stored
 * message id to the delete callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.runtime.MutableState

internal class DeleteMessageClick(
    private val expanded: MutableState<Boolean>,
    private val onDeleteClick: (String) -> Unit,
    private val messageId: String,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onDeleteClick(messageId)
    }
}
