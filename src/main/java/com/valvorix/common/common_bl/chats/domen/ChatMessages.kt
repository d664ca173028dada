/*
 * Sends a message described by SendChatMessageIntent and returns a ChatMessage on success. It has
 * the same signature as ChatsRepository.sendChatMessage.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent

interface ChatMessages {

    suspend fun sendChatMessage(intent: SendChatMessageIntent): OperationResult<ChatMessage>
}
