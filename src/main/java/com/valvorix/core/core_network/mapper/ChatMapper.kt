/*
 * Turns chat-room query results into domain Chat objects, either one room (mapChat) or a list
 * wrapped in ChatList (mapChats). Both paths copy id, ekosystemPostId and title directly, and hand
 * the last message fragment of commonChat and userChat to the injected ChatMessagesMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.chat.Chat
import com.valvorix.core.core_network.GetChatRoomQuery
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.models.chats.ChatList

class ChatMapper(
    private val chatMessagesMapper: ChatMessagesMapper,
) {

    fun mapChat(chat: GetChatRoomQuery.Chatroom) = Chat(
        id = chat.id,
        ekosystemPostId = chat.ekosystemPostId,
        title = chat.title,
        commonChat = chat.commonChat?.lastMessage?.chatMessageFragment?.let {
            chatMessagesMapper.map(it)
        },
        userChat = chat.userChat?.lastMessage?.chatMessageFragment?.let {
            chatMessagesMapper.map(it)
        },
    )

    fun mapChats(response: List<GetChatsQuery.Item>) = ChatList(
        items = response.map { viewerChat ->
            Chat(
                id = viewerChat.id,
                ekosystemPostId = viewerChat.ekosystemPostId,
                title = viewerChat.title,
                commonChat = viewerChat.commonChat?.lastMessage?.chatMessageFragment?.let {
                    chatMessagesMapper.map(it)
                },
                userChat = viewerChat.userChat?.lastMessage?.chatMessageFragment?.let {
                    chatMessagesMapper.map(it)
                },
            )
        },
    )
}
