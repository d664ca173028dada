package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.chat.Chat
import com.valvorix.core.core_network.GetChatRoomQuery
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.models.chats.ChatList

/**
 * Builds Chat models from a single room or a list of viewer chats, sharing one message mapper.
 */
class ChatMapper(
    private val chatMessagesMapper: ChatMessagesMapper,
) {

    fun mapChat(chat: GetChatRoomQuery.Chatroom) = Chat(
        id = chat.a().a(),
        ekosystemPostId = chat.a().c(),
        title = chat.a().b(),
        commonChat = chat.c()?.a()?.let {
            chatMessagesMapper.map(it)
        },
        userChat = chat.b()?.a()?.let {
            chatMessagesMapper.map(it)
        },
    )

    /**
     * Mirrors mapChat field for field, so a change to one mapping should be made in both.
     */
    fun mapChats(response: List<GetChatsQuery.Item>) = ChatList(
        items = response.map { viewerChat ->
            Chat(
                id = viewerChat.a().a(),
                ekosystemPostId = viewerChat.a().c(),
                title = viewerChat.a().b(),
                commonChat = viewerChat.c()?.a()?.let {
                    chatMessagesMapper.map(it)
                },
                userChat = viewerChat.b()?.a()?.let {
                    chatMessagesMapper.map(it)
                },
            )
        },
    )
}
