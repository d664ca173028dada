/*
 * Backs ChatUseCase with the repository's last-message Flow for a chat. Errors in that flow are
 * logged and end the stream.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository

class GetLastChatMessageFlowImpl(private val chatsRepository: ChatsRepository) : ChatUseCase {

    override suspend fun getLastChatMessageFlow(chatId: String) =
        chatsRepository.getLastChatMessageFlow(chatId = chatId)
}
