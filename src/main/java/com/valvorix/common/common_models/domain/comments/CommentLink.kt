package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The link that loads more replies of a comment from cursor on.
 */
data class CommentLink(
    val commentId: String,
    val cursor: String,
) : ContentItem("comment_link_$commentId")
