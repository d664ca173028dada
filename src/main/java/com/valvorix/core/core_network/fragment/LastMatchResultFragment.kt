/*
 * Holds one last-form entry: the match id, which must be present, and a result that may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatResult

/**
 * fragment LastMatchResultFragment on statLastForm { match { id } result }
 */
data class LastMatchResultFragment(
    val match: Match,
    val result: StatResult?
) : Fragment.Data {
    data class Match(val id: String)
}
