/*
 * Holds untyped feed items and a hasMore flag telling whether more items exist.
 */
package com.valvorix.core.core_network.models.feed

data class FeedData(
    val feedItems: List<Any>,
    val hasMore: Boolean
)
