/*
 * Reply counts for one root: how many there are and whether more remain.
 */
package com.valvorix.common.common_models.domain.comments

data class RepliesMeta(
    val count: Int,
    val hasMore: Boolean,
)
