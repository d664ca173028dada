package com.valvorix.common.common_models.domain.comments

/**
 * A single comment together with the content it belongs to.
 */
data class CommentsSnapshot(
    val targetType: PagingInfo,
    val data: Any?,
)
