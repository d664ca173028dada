/*
 * Serves the ChatRepository contract by asking ChatsRepository for the chat room. Errors are
 * logged in the repository, not here.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository

class GetChatRoomImpl(private val chatsRepository: ChatsRepository) : ChatRepository {

    override suspend fun getChatRoom(chatId: String) =
        chatsRepository.getChatRoom(chatId = chatId)
}
