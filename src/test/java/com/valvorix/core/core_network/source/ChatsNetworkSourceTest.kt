/*
 * Builds ChatsNetworkSourceImpl with its chat and message mappers over StandInApollo. It checks
 * the chat list of a post, the paging of one chat's message history, and the exception thrown when
 * the response has no data. Every call runs under runCatching, so results come back as Result
 * values.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.chat.Chat
import com.valvorix.common.common_models.domain.chat.ChatBanInfo
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.source.impl.ChatsNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The chat rooms of a post and their message history, loaded from the stand-in backend.
 */
class ChatsNetworkSourceTest {

    private fun <T> chats(folder: String?, block: suspend ChatsNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching { ChatsNetworkSourceImpl(it, ChatMapper(ChatMessagesMapper()), ChatMessagesMapper()).block() }
    }

    @Test
    fun chatRoomsCarryTheLastMessageOfTheCommonChat() {
        // This is the expected last message. Its quoted message is mapped into a ChatBanInfo, and
        // the author keeps an empty third field.
        val message = ChatMessage(
            id = "m9", text = "Forza", date = 1700000000000, author = ChatMessage.Author("u1", "Rossi", ""),
            isRead = true, quotedMessage = ChatBanInfo("Bianchi", "Hi", "", false),
        )
        // One chat, c1, for post p1, carrying that message; its last field is null.
        assertEquals(listOf(Chat("c1", "p1", "Derby", message, null)), chats("chats") { getChats("p1") }.getOrThrow())
    }

    @Test
    fun aShortPageHasNoMoreAndAFullOneHas() {
        // Asking for 3 messages and receiving 2 means the history is used up, so hasPrevious is
        // false.
        val short = chats("chats") { getChatMessages(GetChatMessagesIntent(chatId = "c1", pageSize = 3)) }.getOrThrow()
        assertEquals(listOf("m1", "m2"), short.messages.map { it.id })
        // Message m2 is mapped as deleted and m1 is not, and the order of the page is kept.
        assertEquals(listOf(false, true), short.messages.map { it.isDeleted })
        assertEquals(false, short.hasPrevious)
        // With pageSize 2, the same two messages fill the page. hasPrevious then becomes true,
        // because a full page is taken to mean earlier messages may exist.
        val full = chats("chats") { getChatMessages(GetChatMessagesIntent(chatId = "c1", pageSize = 2)) }.getOrThrow()
        assertEquals(true, full.hasPrevious)
    }

    @Test
    fun noDataThrowsEmptyServerDataException() {
        // Both the chat list and a single chat room throw EmptyServerDataException when no data
        // comes back.
        assertTrue(chats(null) { getChats("p1") }.exceptionOrNull() is EmptyServerDataException)
        assertTrue(chats(null) { getChatRoom("c1") }.exceptionOrNull() is EmptyServerDataException)
    }
}
