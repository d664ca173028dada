/*
 * Fulfils GetChatMessagesUseCase by passing the GetChatMessagesIntent to ChatsRepository. The
 * result type comes from the repository, which wraps the network call in its result handler.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.GetChatMessagesUseCase
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent

class GetChatMessagesImpl(private val repository: ChatsRepository) : GetChatMessagesUseCase {

    override suspend fun getChatMessages(intent: GetChatMessagesIntent) =
        repository.getChatMessages(intent = intent)
}
