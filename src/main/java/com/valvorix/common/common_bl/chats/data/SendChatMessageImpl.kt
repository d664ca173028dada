/*
 * Implements ChatMessages by sending the SendChatMessageIntent through ChatsRepository. Unlike
 * chat and room loading, a failed send is not logged on this path.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatMessages
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent

class SendChatMessageImpl(private val chatsRepository: ChatsRepository) : ChatMessages {

    override suspend fun sendChatMessage(intent: SendChatMessageIntent) =
        chatsRepository.sendChatMessage(intent)
}
