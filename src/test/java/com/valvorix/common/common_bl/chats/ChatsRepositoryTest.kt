/*
 * Runs ChatsRepositoryImpl over ChatsNetworkSourceImpl and the real result handler, inside
 * StandInApollo.run with either the "chats" data or null. The helper returns whatever the block
 * returns, and each assertion casts that result to Success or Failure. With data, the rooms and a
 * message page load. With null, getChatRoom returns Failure with EmptyServerDataException instead
 * of throwing.
 */
package com.valvorix.common.common_bl.chats

import com.valvorix.common.common_bl.chats.data.ChatsRepositoryImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.Chat
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.source.impl.ChatsNetworkSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chats path of the business layer: the repository over the chats source, against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ChatsRepositoryTest {

    /**
     * Both dispatchers are Default, so the handler's work runs on a pool thread, and the result
     * still comes back through run.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }

    /**
     * A new repository and client for each call; block runs with the repository as receiver.
     */
    private fun <T> repository(folder: String?, block: suspend ChatsRepositoryImpl.() -> T) = StandInApollo.run(folder) {
        ChatsRepositoryImpl(ChatsNetworkSourceImpl(it, ChatMapper(ChatMessagesMapper()), ChatMessagesMapper()), ResultHandlerImpl(dispatchers)).block()
    }

    @Test
    fun chatRoomsAndMessagesLoadAndMissingDataIsAFailureNotAThrow() {
        // Rooms for "p1": a single room, "c1".
        val rooms = repository("chats") { getChats("p1") } as OperationResult.Success<List<Chat>>
        assertEquals(listOf("c1"), rooms.data.map { it.id })
        // Up to three messages of chat "c1" are requested; two come back, in the order m1, m2.
        val page = repository("chats") { getChatMessages(GetChatMessagesIntent(chatId = "c1", pageSize = 3)) } as OperationResult.Success<ChatMessagesData>
        assertEquals(listOf("m1", "m2"), page.data.messages.map { it.id })
        // With null data, the missing room comes back as Failure.
        val missing = repository(null) { getChatRoom("c1") } as OperationResult.Failure<*>
        assertTrue(missing.exception is EmptyServerDataException)
    }
}
