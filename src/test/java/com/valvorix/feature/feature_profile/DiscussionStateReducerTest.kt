/*
 * Checks that DiscussionStateReducer merges a page of replies into the shown thread. The state
 * first passes through addLoadingItem, and that result goes with the page into applyRepliesPage.
 * Afterwards the loading row must be gone and the rows rebuilt by DiscussionUIMapper.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.CommentsMetaInfo
import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A thread's next page (the server's first N answers) joins the rows shown without repeating them. */
class DiscussionStateReducerTest {

    /**
     * Every string lookup returns s plus the id, so the mapper never needs real resources.
     */
    private val strings = object : ResourceManager {
        override fun getString(resId: Int) = "s$resId"
        override fun getString(resId: Int, vararg formatArgs: Any) = "s$resId"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "s$resId"
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any) = "s$resId"
    }
    private val reducer = DiscussionStateReducer(DiscussionUIMapper(strings))

    /**
     * Every answer has k1 as its parent, the root comment already shown.
     */
    private fun answer(id: String) = CommentResponseModel(id = id, text = id, parent = CommentRootModel(id = "k1"))

    @Test
    fun aNextPageAddsOnlyTheAnswersNotShownInPlaceOfItsLoadingRow() {
        val shown = DiscussionState(isLoading = false, hasNextPage = true, items = listOf(CommentResponseModel(id = "k1"), answer("a1")))
        // The page repeats a1 and adds a2; its meta says no further page follows.
        val page = CommentsPageData(listOf(answer("a1"), answer("a2")), CommentsMetaInfo(first = 2, total = 2, hasNextPage = false))

        val next = reducer.applyRepliesPage(reducer.addLoadingItem(shown), page)

        // Trace: [k1, a1] plus the loading row, merged with [a1, a2], gives [k1, a1, a2]. a1 is
        // not doubled, and a leftover loading row would fail the CommentItem cast.
        assertEquals(listOf("k1", "a1", "a2"), next.items.map { (it as CommentItem).id })
        // hasNextPage follows the page's meta, and the merge must reset isLoadingMore.
        assertFalse(next.hasNextPage || next.isLoadingMore)
    }
}
