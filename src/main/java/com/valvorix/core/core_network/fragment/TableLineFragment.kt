/*
 * Holds one parsed standings line. Several fields are query aliases of others: games, wins, draws
 * and losses repeat played, win, draw and loss, legend repeats current_outcome, and group repeats
 * groupName. Within team, picture and logo come from the same KIT picture, one as main and one as
 * url, while logoDefault holds the PNG picture. The tag pairs __typename, id, an optional hru name
 * and a raw logo with the spread TagTeamInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank
 * groupName goalDiff goalsAgainst goalsFor win loss draw games: played wins: win draws: draw
 * losses: loss score position legend: current_outcome group: groupName team { id name
 * picture(format: KIT, productType: VALVORIX) { main } logo: picture(format: KIT, productType: VALVORIX)
 * { url: main } logoDefault: picture(format: PNG, productType: VALVORIX) { ...LogoDefaultFragment }
 * tag { __typename id name: hru logoFragment: logo { ...LogoRawFragment } ...TagTeamInfoFragment } } }
 */
data class TableLineFragment(
    val current_outcome: String?,
    val rankChange: Int,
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
    val games: Int,
    val wins: Int,
    val draws: Int,
    val losses: Int,
    val score: String,
    val position: Int,
    val legend: String?,
    val group: String?,
    val team: Team
) : Fragment.Data {
    data class Team(
        val id: String,
        val name: String,
        val picture: Picture?,
        val logo: Logo,
        val logoDefault: LogoDefaultFragment?,
        val tag: Tag?
    )

    data class Picture(val main: Any?)

    data class Logo(val url: Any?)

    data class Tag(
        val __typename: String,
        val id: String,
        val name: String?,
        val logoFragment: LogoRawFragment?,
        val tagTeamInfoFragment: TagTeamInfoFragment
    )
}
