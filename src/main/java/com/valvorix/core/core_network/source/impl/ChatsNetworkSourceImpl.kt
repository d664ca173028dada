/*
 * Implements the chat network source on an Apollo GraphQL client. Each method builds a query,
 * mutation or subscription, executes it and walks the nullable response data down to the node it
 * needs. It then hands that node to ChatMapper or ChatMessagesMapper to produce domain models. A
 * missing node throws an EmptyServerDataException naming the operation, except in markChatAsRead,
 * which ignores the response, and the last-message flow, which drops empty events. Message history
 * is loaded one of two ways, chosen per request by whether an anchor id is present.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.chat.Chat
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.common.common_models.domain.chat.ChatRoom
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.DeleteChatMessageMutation
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.GetChatMessagesPagedQuery
import com.valvorix.core.core_network.GetChatRoomQuery
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.GetLastChatMessageSubscription
import com.valvorix.core.core_network.MarkChatAsReadMutation
import com.valvorix.core.core_network.SendChatMessageMutation
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.core.core_network.source.ChatsNetworkSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class ChatsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val chatMapper: ChatMapper,
    private val chatMessagesMapper: ChatMessagesMapper,
) : ChatsNetworkSource {

    /**
     * A null or empty anchorId picks paged loading, so anchorId = "" also goes to
     * getChatMessagePaged. Any non-empty value loads the messages around that anchor instead.
     */
    override suspend fun getChatMessages(intent: GetChatMessagesIntent): ChatMessagesData =
        if (intent.anchorId.isNullOrEmpty()) getChatMessagePaged(intent) else getChatMessagesByAnchorId(intent)

    override suspend fun deleteChatMessage(id: String) {
        // The returned chatMessageId is only used to detect an empty response, which throws. Its
        // value is discarded, and the method otherwise returns Unit.
        apolloClient
            .mutation(DeleteChatMessageMutation(id))
            .execute()
            .data
            ?.deleteChatMessage
            ?.chatMessageId
            ?: throw EmptyServerDataException("DeleteChatMessageMutation")
    }

    /**
     * Events whose subscription data is null are skipped rather than ending the flow. The empty
     * catch swallows any upstream error, so the flow then completes normally and collectors never
     * see the exception.
     */
    override suspend fun getLastChatMessageFlow(id: String): Flow<ChatMessage> =
        apolloClient
            .subscription(GetLastChatMessageSubscription(id = id))
            .toFlow()
            .mapNotNull { response -> response.data?.subscription?.data }
            .map { chatMessagesMapper.mapChatMessage(it.chatMessageFragment) }
            .catch { }

    /**
     * The whole chats list is required. A null at data, chatroomQuery or chats throws before the
     * mapper runs.
     */
    override suspend fun getChats(id: String): List<Chat> = chatMapper.mapChats(
        apolloClient
            .query(GetChatsQuery(id = id))
            .execute()
            .data
            ?.chatroomQuery
            ?.chats
            ?: throw EmptyServerDataException("GetChatsQuery")
    )

    override suspend fun getChatRoom(id: String): ChatRoom =
        chatMapper.mapChat(
            apolloClient
                .query(GetChatRoomQuery(id))
                .execute()
                .data
                ?.chatroomQuery
                ?.chatroom
                ?: throw EmptyServerDataException("GetChatRoomQuery")
        )

    /**
     * relatedMessageId is wrapped with Optional.present even when it is null. The replyId variable
     * is therefore always sent, as an explicit null when there is no reply, rather than being
     * omitted.
     */
    override suspend fun sendChatMessage(intent: SendChatMessageIntent): ChatMessage =
        apolloClient
            .mutation(
                SendChatMessageMutation(
                    id = intent.chatId,
                    text = intent.text,
                    replyId = Optional.present(intent.relatedMessageId),
                )
            )
            .execute()
            .data
            ?.chatMessageMutation
            ?.sendChatMessage
            ?.chatMessageFragment
            ?.let(chatMessagesMapper::mapChatMessage)
            ?: throw EmptyServerDataException("SendChatMessageMutation")

    /**
     * The response is neither read nor checked, so an empty result never raises
     * EmptyServerDataException here.
     */
    override suspend fun markChatAsRead(chatId: String, messageId: String) {
        apolloClient.mutation(
            MarkChatAsReadMutation(
                chatRoomId = chatId,
                previousMessageId = messageId
            )
        ).execute()
    }

    /**
     * The query object comes from chatMessagesMapper.paginated, so the paging variables are
     * decided by the mapper, not by this class.
     */
    private suspend fun getChatMessagePaged(intent: GetChatMessagesIntent): ChatMessagesData {
        val result: GetChatMessagesPagedQuery.Data? = apolloClient
            .query(chatMessagesMapper.paginated(intent))
            .execute()
            .data
        val history: GetChatMessagesPagedQuery.HistoryMessage? = result?.historyMessagesData?.historyMessages

        return history?.let {
            // The request goes along to mapHistoryMessages (its limit, cursor and direction),
            // while the anchor variant passes only the history.
            chatMessagesMapper.mapHistoryMessages(it, intent)
        } ?: throw EmptyServerDataException("GetChatMessagesQuery")
    }

    /**
     * Both history paths report an empty result with the same GetChatMessagesQuery label, so the
     * exception message does not tell which of the two queries came back empty.
     */
    private suspend fun getChatMessagesByAnchorId(intent: GetChatMessagesIntent): ChatMessagesData {
        val history: GetChatMessagesByAnchorIdQuery.HistoryMessage? = apolloClient
            .query(chatMessagesMapper.anchorId(intent))
            .execute()
            .data
            ?.historyMessagesByAnchor
            ?.historyMessage

        return history?.let {
            chatMessagesMapper.mapAnchorMessages(it)
        } ?: throw EmptyServerDataException("GetChatMessagesQuery")
    }
}
