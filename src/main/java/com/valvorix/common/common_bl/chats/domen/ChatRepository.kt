/*
 * A single query that loads one ChatRoom by chatId, with the same signature as
 * ChatsRepository.getChatRoom.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatRoom

interface ChatRepository {

    suspend fun getChatRoom(chatId: String): OperationResult<ChatRoom>
}
