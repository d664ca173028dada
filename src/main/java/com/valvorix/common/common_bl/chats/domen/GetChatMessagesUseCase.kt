/*
 * Loads messages as described by a GetChatMessagesIntent. The result type is the network-layer
 * ChatMessagesData, not a domain model.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent

interface GetChatMessagesUseCase {

    suspend fun getChatMessages(intent: GetChatMessagesIntent): OperationResult<ChatMessagesData>
}
