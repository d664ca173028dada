package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * A comment thread: its rows (the root comment, then its answers), the answer being written and
 * the comment being edited or deleted.
 */
data class DiscussionState(
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val hasNextPage: Boolean = false,
    val items: List<ContentItem> = emptyList(),
    val error: Throwable? = null,
    val index: Int = 0,
    val sort: SortType = SortType.AT_FIRST,
    val replyTo: CommentItem? = null,
    val isNewLoading: Boolean = false,
    val editingCommentId: String = "",
    val isDeleteCommentLoading: Boolean = false,
    val deleteCommentId: String = "",
)
