/*
 * Exposes message deletion as the ChatActions contract, delegating straight to ChatsRepository and
 * returning its result unchanged.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatActions
import com.valvorix.common.common_bl.chats.domen.ChatsRepository

class DeleteChatMessageImpl(private val chatsRepository: ChatsRepository) : ChatActions {

    override suspend fun deleteChatMessage(messageId: String) =
        chatsRepository.deleteChatMessage(messageId = messageId)
}
