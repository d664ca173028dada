/*
 * Declares the suspending chat calls: listing chats, loading a room and its messages, sending,
 * deleting and marking messages read, and following a chat's newest message as a Flow.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.chat.Chat
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.common.common_models.domain.chat.ChatRoom
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import kotlinx.coroutines.flow.Flow

interface ChatsNetworkSource {
    suspend fun getChatMessages(intent: GetChatMessagesIntent): ChatMessagesData

    suspend fun deleteChatMessage(id: String)

    /**
     * The call suspends to obtain the Flow; messages then arrive as that Flow is collected.
     */
    suspend fun getLastChatMessageFlow(id: String): Flow<ChatMessage>

    suspend fun getChats(id: String): List<Chat>

    suspend fun getChatRoom(id: String): ChatRoom

    /**
     * All message fields travel in one SendChatMessageIntent, and the sent message comes back.
     */
    suspend fun sendChatMessage(intent: SendChatMessageIntent): ChatMessage

    suspend fun markChatAsRead(chatId: String, messageId: String)
}
