package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.chat.ChatBanInfo
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.chat.ChatMessageHistory
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.GetChatMessagesPagedQuery
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.type.ChatPagingDirection

/**
 * Builds the chat history queries from an intent and maps chat messages to the domain model.
 */
class ChatMessagesMapper {

    /** A page from the cursor; the first load (direction NONE) sends neither cursor nor direction. */
    fun paginated(intent: GetChatMessagesIntent): GetChatMessagesPagedQuery = GetChatMessagesPagedQuery(
        chatId = intent.chatId,
        cursor = Optional.presentIfNotNull(intent.cursor),
        direction = Optional.presentIfNotNull(
            when (intent.direction) {
                GetChatMessagesIntent.PagingDirection.NONE -> null
                GetChatMessagesIntent.PagingDirection.PREVIOUS -> ChatPagingDirection.PREVIOUS
                GetChatMessagesIntent.PagingDirection.NEXT -> ChatPagingDirection.NEXT
            }
        ),
        limit = intent.pageSize,
    )

    fun anchorId(intent: GetChatMessagesIntent): GetChatMessagesByAnchorIdQuery = GetChatMessagesByAnchorIdQuery(
        chatId = intent.chatId,
        anchorId = intent.anchorId.orEmpty(),
        limit = intent.pageSize,
    )

    /** More pages stand when the server says so or when the page came back full. */
    fun mapHistoryMessages(history: GetChatMessagesPagedQuery.HistoryMessage, limit: Int): ChatMessageHistory =
        ChatMessageHistory(
            messages = history.messages.map { map(it.chatMessageFragment) },
            hasMore = history.hasMore || history.messages.size >= limit,
        )

    fun mapAnchorMessages(history: GetChatMessagesByAnchorIdQuery.HistoryMessage): ChatMessageHistory =
        ChatMessageHistory(
            messages = history.messages.map { map(it.chatMessageFragment) },
            hasMore = history.hasMore,
        )

    fun mapChatMessage(fragment: ChatMessageFragment): ChatMessage = map(fragment)

    fun map(fragment: ChatMessageFragment): ChatMessage = ChatMessage(
        id = fragment.id,
        text = fragment.text,
        date = fragment.createdAt,
        author = ChatMessage.Author(
            id = fragment.author.id,
            nickname = fragment.author.nickname,
            photo = fragment.author.photo.orEmpty(),
        ),
        isDeleted = fragment.isDeleted,
        isRead = fragment.isRead,
        quotedMessage = fragment.quotedMessage?.let {
            ChatBanInfo(
                title = it.title,
                body = it.body,
                moderatorName = it.moderatorName,
                isDeleted = it.isDeleted,
            )
        },
    )
}
