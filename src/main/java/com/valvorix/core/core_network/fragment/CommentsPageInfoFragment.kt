package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment CommentsPageInfoFragment on CommentsPageInfo { first total hasNextPage }
 */
data class CommentsPageInfoFragment(
    val first: Int,
    val total: Int,
    val hasNextPage: Boolean
) : Fragment.Data
