/*
 * A page of replies together with its paging info.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentRepliesData(
    val replies: List<CommentReply>,
    val paginInfo: CommentsMetaInfo,
)
