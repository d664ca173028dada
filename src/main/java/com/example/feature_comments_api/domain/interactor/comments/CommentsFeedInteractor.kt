/*
 * Every load returns a Flow of OperationResult that the caller collects, not a single value. Both
 * loadComments and loadMore take a page cursor, but only loadMore also takes a sort order.
 */
package com.example.feature_comments_api.domain.interactor.comments

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.common.common_models.domain.comments.SortType
import kotlinx.coroutines.flow.Flow

/**
 * The comments of one content item, page by page; a page cursor is the number of root comments
 * already loaded (null for the first page).
 */
interface CommentsFeedInteractor {

    fun loadComments(entityId: String, entityType: ContentType, pageCursor: String?): Flow<OperationResult<Comments>>

    fun loadMore(
        entityId: String,
        entityType: ContentType,
        pageCursor: String?,
        sortMode: SortType,
    ): Flow<OperationResult<Comments>>

    /**
     * Fetches the replies under one parent comment; unlike the feed loads it takes no cursor, so
     * it has no paging.
     */
    fun loadResponses(parentId: String, entityId: String, entityType: ContentType): Flow<OperationResult<Comments>>

    suspend fun addComment(comment: CommentItem)
}
