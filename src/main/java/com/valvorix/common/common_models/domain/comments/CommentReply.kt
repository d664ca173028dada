/*
 * A reply as loaded: parentId may be null, and likes are only a count.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentReply(
    val parentId: String?,
    val authorName: String,
    val authorId: String,
    val authorImage: String,
    val text: String,
    val createdAt: Long,
    val likesCount: Int,
)
