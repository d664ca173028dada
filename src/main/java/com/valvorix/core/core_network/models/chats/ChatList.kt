package com.valvorix.core.core_network.models.chats

import com.valvorix.common.common_models.domain.chat.Chat

/**
 * The viewer's chat rooms, in the order the server gives them.
 */
class ChatList(
    val items: List<Chat>,
) : List<Chat> by items
