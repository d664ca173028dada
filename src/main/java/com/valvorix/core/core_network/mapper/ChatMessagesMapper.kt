/*
 * Turns a GetChatMessagesIntent into one of two history queries and maps the answer back.
 * paginated and mapHistoryMessages serve cursor paging, while anchorId and mapAnchorMessages serve
 * loading around one message. Both mapping paths share map for each message.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.chat.ChatBanInfo
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.core.core_network.models.chats.ChatMessagesData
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
                // presentIfNotNull leaves a null as Absent, so the direction argument is left out
                // of the query rather than sent as null.
                GetChatMessagesIntent.PagingDirection.NONE -> null
                GetChatMessagesIntent.PagingDirection.PREVIOUS -> ChatPagingDirection.PREVIOUS
                GetChatMessagesIntent.PagingDirection.NEXT -> ChatPagingDirection.NEXT
            }
        ),
        limit = intent.pageSize,
    )

    /**
     * A null anchorId is sent as an empty string, not left out.
     */
    fun anchorId(intent: GetChatMessagesIntent): GetChatMessagesByAnchorIdQuery = GetChatMessagesByAnchorIdQuery(
        chatId = intent.chatId,
        anchorId = intent.anchorId.orEmpty(),
        limit = intent.pageSize,
    )

    /**
     * Pages come newest first: the next (newer) page starts after the first message, the previous
     * (older) one after the last. A page asked for without a cursor is the latest, so only older
     * pages can follow it. More pages stand when the server says so or when the page came back full.
     */
    fun mapHistoryMessages(history: GetChatMessagesPagedQuery.HistoryMessage, intent: GetChatMessagesIntent): ChatMessagesData {
        val messages = history.messages.map { map(it.chatMessageFragment) }
        // With pageSize 20, a full page of 20 counts as more even when the server sends hasMore
        // false. A pageSize of 0 or less makes this always true.
        val hasMore = history.hasMore || messages.size >= intent.pageSize
        // Only a NEXT request that carried a cursor counts as paging newer; NEXT without a cursor
        // is handled like a first load.
        val newer = intent.cursor != null && intent.direction == GetChatMessagesIntent.PagingDirection.NEXT
        // An empty page keeps the request's cursor in both slots, so the following call asks from
        // the same place. With no cursor either, both slots become empty.
        return ChatMessagesData(
            messages = messages,
            hasPrevious = hasMore && !newer,
            hasNext = hasMore && newer,
            cursorNext = messages.firstOrNull()?.id ?: intent.cursor.orEmpty(),
            cursorPrev = messages.lastOrNull()?.id ?: intent.cursor.orEmpty(),
        )
    }

    /** The messages around an anchor: more may stand on both sides. */
    fun mapAnchorMessages(history: GetChatMessagesByAnchorIdQuery.HistoryMessage): ChatMessagesData {
        val messages = history.messages.map { map(it.chatMessageFragment) }
        // Unlike paged history, both flags copy the server's hasMore, and an empty page gives
        // empty cursors.
        return ChatMessagesData(
            messages = messages,
            hasPrevious = history.hasMore,
            hasNext = history.hasMore,
            cursorNext = messages.firstOrNull()?.id.orEmpty(),
            cursorPrev = messages.lastOrNull()?.id.orEmpty(),
        )
    }

    fun mapChatMessage(fragment: ChatMessageFragment): ChatMessage = map(fragment)

    /**
     * A null photo becomes an empty string. A quoted message becomes ChatBanInfo built from its
     * title, body, moderator name and deleted flag, and no quoted message gives null.
     */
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
