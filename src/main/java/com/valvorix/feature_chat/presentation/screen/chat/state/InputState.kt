package com.valvorix.feature_chat.presentation.screen.chat.state

/**
 * The message input bar: the text being typed, its error, and the message replied to (its id,
 * author and text, shown above the input).
 */
data class InputState(
    val inputText: String = "",
    val inputError: String = "",
    val isTooLong: Boolean = false,
    val isSendEnabled: Boolean = false,
    val isInputLocked: Boolean = false,
    val currentUserName: String = "",
    val editingMessageId: String = "",
    val banMessage: String = "",
    val bannedMessageText: String = "",
    val isBanned: Boolean = false,
)
