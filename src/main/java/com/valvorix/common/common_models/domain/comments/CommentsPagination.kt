/*
 * Reply paging for one root: the total count and whether more remain.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentsPagination(
    val total: Int,
    val hasMore: Boolean,
)
