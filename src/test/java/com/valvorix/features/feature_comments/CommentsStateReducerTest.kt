/*
 * Checks CommentsStateReducer as a chain of pure steps, each taking a CommentsState and returning
 * the next one, in the order the screen calls them: prepareReload then commentsLoaded, loadingMore
 * then moreCommentsLoaded, responsesLoading then responsesLoaded, and commentSent on its own. The
 * comments list is flat, with each root followed by its shown responses. The ids helper reduces a
 * state to that order so a whole list can be compared in one assertion.
 */
package com.valvorix.features.feature_comments

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the comments list rests on: pages, responses and sent comments. */
class CommentsStateReducerTest {

    private val reducer = CommentsStateReducer()
    private val r1 = CommentRootModel("r1")
    private val r2 = CommentRootModel("r2")
    /**
     * A response knows its root through parent, and the assertions below show the reducer uses
     * that link to place the response next to its root.
     */
    private fun reply(id: String, parent: CommentRootModel) = CommentResponseModel(id, parent = parent)

    private fun CommentsState.ids() = comments.map { it.id }

    @Test
    fun pagesListRootsWithTheirResponsesAndMoveTheCursor() {
        val first = reducer.commentsLoaded(
            reducer.prepareReload(CommentsState(), null),
            OperationResult.Success(Comments(listOf(r1), mapOf("r1" to listOf(reply("a", r1))), hasMore = true)),
        )
        assertEquals(listOf("r1", "a"), first.ids())
        // The cursor is the count of loaded pages as text, so it is "1" after the first page and
        // "2" after the next, while hasMore repeats the flag of the last page.
        assertEquals("1" to true, first.pageCursor to first.hasMore)

        val more = reducer.moreCommentsLoaded(reducer.loadingMore(first), OperationResult.Success(Comments(listOf(r2), emptyMap(), hasMore = false)))
        assertEquals(listOf("r1", "a", "r2"), more.ids())
        assertEquals("2" to false, more.pageCursor to more.hasMore)

        // A failed page keeps every comment already shown, raises isLoadMoreError and clears
        // isLoading, so the list can ask again from the same cursor.
        val failed = reducer.moreCommentsLoaded(reducer.loadingMore(more), OperationResult.Failure(RuntimeException()))
        assertEquals(listOf("r1", "a", "r2"), failed.ids())
        assertTrue(failed.isLoadMoreError && !failed.isLoading)
    }

    @Test
    fun loadedResponsesGoAfterTheParentsShownResponsesWithoutRepeats() {
        // Response "a" of r1 is already shown, so the load below brings one known and one new
        // response.
        val state = CommentsState(comments = listOf(r1, reply("a", r1), r2))
        val loaded = reducer.responsesLoaded(
            reducer.responsesLoading(state, "r1"),
            OperationResult.Success(Comments(emptyList(), mapOf("r1" to listOf(reply("a", r1), reply("b", r1))), hasMore = false)),
            "r1",
        )
        // Only "b" is added, after r1's shown "a" and before r2, so a reload of a thread never
        // repeats a response.
        assertEquals(listOf("r1", "a", "b", "r2"), loaded.ids())
        assertTrue(loaded.loadingResponses.isEmpty())
    }

    @Test
    fun aSentReplyFollowsItsParentsResponsesAndANewCommentGoesToTheTop() {
        val state = CommentsState(comments = listOf(r1, reply("a", r1), r2))
        // A sent reply lands after the last shown response of its parent; a sent root comment goes
        // first, ahead of every older root.
        assertEquals(listOf("r1", "a", "b", "r2"), reducer.commentSent(state, OperationResult.Success(reply("b", r1))).ids())
        assertEquals(listOf("n", "r1", "a", "r2"), reducer.commentSent(state, OperationResult.Success(CommentRootModel("n"))).ids())
    }
}
