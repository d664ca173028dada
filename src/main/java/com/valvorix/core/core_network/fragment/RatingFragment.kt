package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment RatingFragment on Rating { rating viewerReaction }
 */
data class RatingFragment(
    val rating: Int,
    val viewerReaction: String?,
) : Fragment.Data
