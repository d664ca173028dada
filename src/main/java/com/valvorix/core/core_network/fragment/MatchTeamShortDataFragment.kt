/*
 * Holds a lighter team-in-match selection where score and penaltyScore are nullable and the team's
 * id and name are both required. The tag carries TagTeamInfoFragment taken from the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id
 * ...TagTeamInfoFragment } logo { main } } score penaltyScore }
 */
data class MatchTeamShortDataFragment(
    val team: Team?,
    val score: Int?,
    val penaltyScore: Int?
) : Fragment.Data {
    data class Team(
        val id: String,
        val name: String,
        val tag: Tag?,
        val logo: Logo?
    )

    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment
    )

    data class Logo(val main: Any?)
}
