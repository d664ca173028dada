/*
 * Holds a team's required id plus an optional name, type and logo, as built by
 * TeamFragmentAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment TeamFragment on StatTeam { id name type logo { __typename ...LogoFragment } }
 */
data class TeamFragment(
    val id: String,
    val name: String?,
    val type: String?,
    val logo: Logo?,
) : Fragment.Data {
    data class Logo(
        val __typename: String,
        val logoFragment: LogoFragment,
    )
}
