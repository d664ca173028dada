package com.valvorix.common.common_models.domain.comments

/**
 * A batch of loaded responses to one root comment.
 */
data class CommentResponses(
    val responses: List<CommentResponseModel>,
)
