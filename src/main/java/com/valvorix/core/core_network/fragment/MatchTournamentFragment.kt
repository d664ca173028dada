/*
 * Holds a tournament reference with a required id, name and logo, and an optional tag that carries
 * TagTournamentInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MatchTournamentFragment on statTournament { id name tag { __typename
 * ...TagTournamentInfoFragment } logo { url: main } }
 */
data class MatchTournamentFragment(
    val id: String,
    val name: String,
    val tag: Tag?,
    val logo: Logo
) : Fragment.Data {
    data class Tag(val __typename: String, val tagTournamentInfoFragment: TagTournamentInfoFragment)

    data class Logo(val url: Any?)
}
