package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank
 * groupName goalDiff goalsAgainst goalsFor win loss draw team { id name picture(format: KIT,
 * productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }
 */
data class TableLineFragment(
    val current_outcome: String?,
    val rankChange: Int?,
    val played: Int,
    val points: Int,
    val rank: Int,
    val groupName: String?,
    val goalDiff: Int,
    val goalsAgainst: Int,
    val goalsFor: Int,
    val win: Int,
    val loss: Int,
    val draw: Int,
    val team: Team
) : Fragment.Data {
    data class Team(
        val id: String,
        val name: String,
        val picture: Picture?,
        val tag: Tag?
    )

    data class Picture(val main: Any?)

    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment
    )
}
