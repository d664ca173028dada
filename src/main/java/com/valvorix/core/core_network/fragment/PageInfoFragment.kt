package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment PageInfoFragment on PageInfo { count limit }
 */
data class PageInfoFragment(
    val count: Int?,
    val limit: Int?
) : Fragment.Data
