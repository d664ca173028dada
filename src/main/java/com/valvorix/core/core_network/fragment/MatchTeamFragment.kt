/*
 * Holds a parsed team-in-match selection with a non-null score and a non-null penalties count,
 * plus an optional team. The team's logo, default logo, tag and form results are nested types.
 * MatchTeamFragmentAdapter reads and writes these classes field by field.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatResult

/**
 * fragment MatchTeamFragment on statTeamMatch { score penalties: penaltyScore team { id name
 * logo { url: main } logoDefault: logo { ...LogoDefaultFragment } tag { __typename id title: hru
 * logoFragment: logo { ...LogoRawFragment } } formResults: lastFive { match { __typename
 * ...MatchShortDataFragment } result } } }
 */
data class MatchTeamFragment(
    val score: Int,
    val penalties: Int,
    val team: Team?
) : Fragment.Data {
    /**
     * Only id is required. Every other field stays null when the response sends null or leaves the
     * key out.
     */
    data class Team(
        val id: String,
        val name: String?,
        val logo: Logo?,
        val logoDefault: LogoDefaultFragment?,
        val tag: Tag?,
        val formResults: List<MatchTeamResultFragment?>?
    )

    data class Logo(val url: Any?)

    data class Tag(
        val __typename: String,
        val id: String,
        val title: String?,
        val logoFragment: LogoRawFragment?
    )

    data class MatchTeamResultFragment(val result: StatResult?, val match: Match?)

    data class Match(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)
}
