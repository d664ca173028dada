/*
 * Runs the real chat state reducer, built on the real message mapper with string resources from a
 * Robolectric activity. A two-message first page is applied, then the current user "me". Tests
 * then check self-message marking, paging cursors, loader and error rows, deduplication of live
 * messages, merging of newer and older pages, and removal. One test draws the text-message
 * composables and reads their texts back from the view tree.
 */
package com.valvorix.feature_chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.compose.common.chat.TextChatMessage
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import com.valvorix.common.common_ui.ResourcesStrings
import com.valvorix.common.common_ui.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A chat page as the chat's reducer lays it out and its message views draw it. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {

    /**
     * Built when each test instance is created. Its resources feed both ResourcesStrings
     * instances.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val reducer = ChatStateReducer(ChatMessagesUIMapper(DateTimeUIUtils, ResourcesStrings(activity.resources)), ResourcesStrings(activity.resources))

    /**
     * All messages share one date and are read. The nickname is "nick-" plus the author id, so
     * drawn names can be matched.
     */
    private fun message(id: String, text: String, author: String) =
        ChatMessage(id = id, text = text, date = 1_700_000_000_000, author = ChatMessage.Author(author, "nick-$author", ""), isRead = true)

    /**
     * Messages are newest first, "3" then "2". hasPrevious = true means older messages remain.
     */
    private val page = ChatMessagesData(
        messages = listOf(message("3", "Forza Milan", "me"), message("2", "What a goal", "ann")),
        hasPrevious = true, hasNext = false, cursorNext = "n1", cursorPrev = "p1",
    )

    /**
     * Applies the page, then the user "me", so messages by "me" become self messages.
     */
    private fun shownPage(): ChatScreenState =
        reducer.updateUserInfo(reducer.applyFirstPage(ChatScreenState(), page), User(id = "me", name = "Me"))

    @Test
    fun aChatPageShowsItsMessagesWithTheirAuthors() {
        // Only text messages are kept; loader and error rows are dropped.
        val messages = shownPage().renderState.items.filterIsInstance<TextChatMessageUIModel>()
        activity.setContent {
            // No-op callbacks, since only drawing is checked.
            Column { messages.forEach { TextChatMessage(Modifier, it, {}, {}, { _, _ -> }) } }
        }
        // Idles the main looper so the composition runs before texts are read.
        ShadowLooper.idleMainLooper()
        // Gathers every drawn text under the window's decor view.
        val texts = composeTexts(activity.window.decorView)
        // The message shows the collected texts if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Forza Milan", "nick-me", "What a goal", "nick-ann")))
        // "3" by "me" is a self message; "2" by "ann" is not.
        assertEquals(listOf(true, false), messages.map { it.selfMessage })
    }

    @Test
    fun pagingFlagsAndLiveMessagesShapeTheList() {
        val state = shownPage()
        // Both cursors come straight from the page: prev "p1", next "n1".
        assertEquals("p1" to "n1", state.pagingCursorPrev to state.pagingCursorNext)
        // With hasPrevious true, a loader row closes the list.
        assertTrue(state.renderState.items.last() is ChatLoaderUIModel)

        // Adding a message whose id is already present leaves the list unchanged.
        assertEquals(state.messages, reducer.addMessage(state, message("3", "Forza Milan", "me")).messages)
        val withNew = reducer.addMessage(state, message("4", "Hi", "bob"))
        // A new live message goes in front of the page: 4, 3, 2.
        assertEquals(listOf("4", "3", "2"), withNew.messages.map { it.id })
    }

    @Test
    fun newerPagesGoInFrontOlderOnesBehindAndADeletedMessageLeaves() {
        // The newer page has next cursor "n2"; the older page has previous cursor "p2".
        val newer = ChatMessagesData(listOf(message("5", "Five", "bob"), message("4", "Four", "ann")), false, false, "n2", "")
        val older = ChatMessagesData(listOf(message("1", "One", "ann")), false, false, "", "p2")
        // appendNextPage puts the newer messages in front. prependPreviousPage puts the older ones
        // behind.
        val merged = reducer.prependPreviousPage(reducer.appendNextPage(shownPage(), newer), older)
        assertEquals(listOf("5", "4", "3", "2", "1"), merged.messages.map { it.id })
        // Each cursor comes from its own page. hasPrevious now follows the older page's false.
        assertEquals(Triple("n2", "p2", false), Triple(merged.pagingCursorNext, merged.pagingCursorPrev, merged.hasPrevious))

        val left = reducer.removeMessage(merged, "3")
        assertEquals(listOf("5", "4", "2", "1"), left.messages.map { it.id })
        // Four text rows remain drawn after the removal.
        assertEquals(4, left.renderState.items.filterIsInstance<TextChatMessageUIModel>().size)
    }

    @Test
    fun aFailedNewerPageShowsItsRetryRowUntilARetryLoadsIt() {
        // An error set while the newer page loads puts its error row at the front of the list.
        val failed = reducer.setNextLoadingError(reducer.setNextLoading(shownPage()))
        assertTrue(failed.renderState.items.first() is ChatPageErrorUIModel)
        // The fourth argument, hasNext, is true, so more newer messages remain after this page.
        val newer = ChatMessagesData(listOf(message("4", "Four", "ann")), false, true, "n2", "")
        val retried = reducer.appendNextPage(reducer.setNextLoading(failed), newer)
        // Because hasNext is true, the front row is a loader again instead of the error.
        assertTrue(retried.renderState.items.first() is ChatLoaderUIModel)
        assertEquals(LoadUIStateType.NONE, retried.loadingState.nextLoadUIStateType) // so scrolling loads the page after
    }
}
