/*
 * This is the full chat data contract that ChatsRepositoryImpl implements. Each narrow use case
 * interface in this package repeats one of these methods with the same signature, and ChatsModule
 * constructs every use case implementation with this repository. Most calls return
 * OperationResult, but getLastChatMessageFlow suspends and returns a Flow. getChats is keyed by
 * app name.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.Chat
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.chat.ChatRoom
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import kotlinx.coroutines.flow.Flow

interface ChatsRepository {

    suspend fun getChatMessages(intent: GetChatMessagesIntent): OperationResult<ChatMessagesData>

    suspend fun deleteChatMessage(messageId: String): OperationResult<Unit>

    suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessage>

    suspend fun getChats(appName: String): OperationResult<List<Chat>>

    suspend fun getChatRoom(chatId: String): OperationResult<ChatRoom>

    suspend fun sendChatMessage(intent: SendChatMessageIntent): OperationResult<ChatMessage>

    suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit>
}
