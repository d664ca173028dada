/*
 * Closed set of one-off chat screen events, which ChatFragment turns into a scroll or a snackbar
 * message.
 */
package com.valvorix.feature_chat.presentation.screen.chat

sealed class ChatSideEffect {

    /**
     * A new message arrived; isOwnMessage tells whether the current user wrote it.
     */
    data class NewMessageNotification(val isOwnMessage: Boolean) : ChatSideEffect()

    data object ShowDeleteError : ChatSideEffect()

    data object ComplaintSent : ChatSideEffect()

    data object ComplaintFailed : ChatSideEffect()
}
