package com.valvorix.common.common_models.domain.comments

/**
 * Where a root's replies stand: whether more are left and the cursor to fetch them.
 */
data class CommentThread(
    val cursor: String,
    val hasMore: Boolean,
)
