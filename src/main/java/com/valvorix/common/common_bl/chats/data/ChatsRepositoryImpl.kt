/*
 * Implements ChatsRepository by forwarding each call to ChatsNetworkSource. One-shot requests run
 * inside resultHandler.handle, while the last-message stream is returned as a Flow. Only getChats
 * and getChatRoom also pass their result through logErrors. Failures of the other handled calls
 * therefore reach callers without being logged here.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.logErrors
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.core.core_network.source.ChatsNetworkSource
import kotlinx.coroutines.flow.catch

class ChatsRepositoryImpl(
    private val chatsNetworkSource: ChatsNetworkSource,
    private val resultHandler: ResultHandler
) : ChatsRepository {

    override suspend fun getChatMessages(intent: GetChatMessagesIntent) = resultHandler.handle {
        chatsNetworkSource.getChatMessages(intent)
    }

    override suspend fun deleteChatMessage(messageId: String) = resultHandler.handle {
        chatsNetworkSource.deleteChatMessage(messageId)
    }

    /**
     * The catch operator handles only exceptions thrown upstream of it. It logs them and emits
     * nothing, so after an error collectors see the flow complete normally instead of receiving
     * the exception.
     */
    override suspend fun getLastChatMessageFlow(chatId: String) =
        chatsNetworkSource.getLastChatMessageFlow(chatId)
            .catch { Logger.instance.logError(it) }

    override suspend fun getChats(appName: String) =
        resultHandler.handle { chatsNetworkSource.getChats(appName) }.logErrors {
            Logger.instance.logError(it)
        }

    override suspend fun getChatRoom(chatId: String) =
        resultHandler.handle { chatsNetworkSource.getChatRoom(chatId) }.logErrors {
            Logger.instance.logError(it)
        }

    override suspend fun sendChatMessage(intent: SendChatMessageIntent) = resultHandler.handle {
        chatsNetworkSource.sendChatMessage(intent)
    }

    /**
     * The read status is set through the network source's markChatAsRead, which receives both the
     * chat ID and the message ID.
     */
    override suspend fun setChatMessageReadStatus(chatId: String, messageId: String) =
        resultHandler.handle {
            chatsNetworkSource.markChatAsRead(chatId, messageId)
        }
}
