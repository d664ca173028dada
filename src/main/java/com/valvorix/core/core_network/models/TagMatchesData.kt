/*
 * Holds a tag's match seasons plus a flag saying whether more exist.
 */
package com.valvorix.core.core_network.models

data class TagMatchesData(
    val seasons: List<TagMatchesSeason>,
    val hasMore: Boolean
)
