/*
 * Paging info for comments: the first index, the total and whether a next page exists.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentsMetaInfo(
    val first: Int,
    val total: Int,
    val hasNextPage: Boolean,
)
