/*
 * Supplies comment pages and replies as cold flows, each of which emits one OperationResult when
 * collected. Pages are cut out of a larger server result. Comments added on this screen through
 * addComment are dropped from later pages so they are not shown twice, and a fresh first load
 * clears that record.
 */
package com.valvorix.features.feature_comments.domain.interactor.comments

import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentNetworkSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * The server gives the first N comments of a content item, so a page past [pageCursor] roots is
 * the first pageCursor + PAGE_SIZE roots without those already loaded.
 */
internal class CommentsFeedInteractorImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultHandler,
) : CommentsFeedInteractor {

    /**
     * Comments sent or received on this screen since the last first load; their ids are filtered
     * out of every page loaded after them.
     */
    private val addedComments = mutableListOf<CommentItem>()

    /** A first page holds the comments added here, so they are no longer kept apart. */
    override fun loadComments(entityId: String, entityType: ContentType, pageCursor: String?) =
        loadPage(entityId, pageCursor).onStart { addedComments.clear() }

    override fun loadMore(entityId: String, entityType: ContentType, pageCursor: String?, sortMode: SortType) =
        loadPage(entityId, pageCursor)

    override fun loadResponses(parentId: String, entityId: String, entityType: ContentType): Flow<OperationResult<Comments>> =
        flow { emit(resultHandler.handle { commentNetworkSource.getReplies(parentId, RESPONSES_PAGE_SIZE) }) }

    override suspend fun addComment(comment: CommentItem) {
        addedComments.add(comment)
    }

    private fun loadPage(entityId: String, pageCursor: String?): Flow<OperationResult<Comments>> = flow {
        // A missing or non-numeric cursor counts as 0. With cursor "20" the request asks for 40
        // comments and drops the first 20 roots, leaving roots 21 to 40.
        val skip = pageCursor?.toIntOrNull() ?: 0
        emit(
            resultHandler.handle {
                val page = commentNetworkSource.getComments(entityId, skip + PAGE_SIZE)
                // The ids are read after the request returns, so comments added while it was in
                // flight are filtered out too.
                val addedIds = addedComments.map { it.id }.toSet()
                page.copy(roots = page.roots.drop(skip).filter { it.id !in addedIds })
            },
        )
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val RESPONSES_PAGE_SIZE = 20
    }
}
