/*
 * Suspends to obtain a Flow of ChatMessage values for one chat.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.chat.ChatMessage
import kotlinx.coroutines.flow.Flow

interface ChatUseCase {

    suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessage>
}
