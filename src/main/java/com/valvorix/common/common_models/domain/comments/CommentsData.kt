package com.valvorix.common.common_models.domain.comments

/**
 * A page of a poll's comments: roots, replies by root id and each root's reply pagination.
 */
data class CommentsData(
    val comments: List<CommentItem>,
    val replies: Map<String, List<CommentItem>>,
    val pagination: Map<String, CommentsPagination>,
    val hasMore: Boolean,
)
