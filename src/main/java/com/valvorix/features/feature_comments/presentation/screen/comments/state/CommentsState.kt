package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.User

/**
 * The comments screen: [comments] holds root comments each followed by its loaded responses.
 * In reply mode (editing) the input edits [commentId]; [replyComment] is the comment answered.
 */
data class CommentsState(
    val comments: List<CommentItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadError: Boolean = false,
    val isLoadMoreError: Boolean = false,
    val hasMore: Boolean = false,
    val pageCursor: String? = null,
    val sortMode: SortType = SortType.AT_FIRST,
    val loadingResponses: Set<String> = emptySet(),
    val expandedParents: Set<String> = emptySet(),
    val votesInProgress: Set<String> = emptySet(),
    val isReplyMode: Boolean = false,
    val replyComment: CommentItem? = null,
    val commentId: String = "",
    val inputText: String = "",
    val isSending: Boolean = false,
    val currentUser: User? = null,
)
