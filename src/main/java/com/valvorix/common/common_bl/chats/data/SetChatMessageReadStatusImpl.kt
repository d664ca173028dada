/*
 * Implements ChatSettings by forwarding the chat and message IDs, by name, to ChatsRepository. The
 * repository in turn calls the network source's markChatAsRead with both IDs.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatSettings
import com.valvorix.common.common_bl.chats.domen.ChatsRepository

class SetChatMessageReadStatusImpl(private val chatsRepository: ChatsRepository) : ChatSettings {

    override suspend fun setChatMessageReadStatus(chatId: String, messageId: String) =
        chatsRepository.setChatMessageReadStatus(
            chatId = chatId,
            messageId = messageId
        )
}
