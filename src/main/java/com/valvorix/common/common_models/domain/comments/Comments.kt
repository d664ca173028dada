package com.valvorix.common.common_models.domain.comments

/**
 * A page of comments: roots, their replies by root id, the replies still to load per root
 * (repliesMeta for posts, threads for news) and whether more roots follow.
 */
data class Comments(
    val roots: List<CommentRootModel>,
    val replies: Map<String, List<CommentResponseModel>>,
    val repliesMeta: Map<String, RepliesMeta> = emptyMap(),
    val threads: Map<String, CommentThread> = emptyMap(),
    val hasMore: Boolean,
)
