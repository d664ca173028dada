package com.valvorix.common.common_ui.presentation.ui_model.chat

/**
 * The loader row at the head or tail of the chat while a further page loads.
 */
data class ChatLoaderUIModel(
    override val itemId: String,
) : ChatItem
