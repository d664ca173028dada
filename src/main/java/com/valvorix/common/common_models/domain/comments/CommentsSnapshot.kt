package com.valvorix.common.common_models.domain.comments

/**
 * A single comment together with the content it belongs to; index is its place in the list shown.
 */
data class CommentsSnapshot(
    val targetType: PagingInfo,
    val data: Any?,
    val index: Int = 0,
)
