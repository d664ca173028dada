/*
 * Holds the person fields selected from StatPerson, all nullable, with small nested types for the
 * profile title, team memberships and national team.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.Position

/**
 * fragment PersonFragment on StatPerson { avatarUrl shortName lastName position ratePosition articlesCount profile { title } teams { id team { name } } nationalTeam { __typename ...TeamFragment } }
 */
data class PersonFragment(
    val avatarUrl: String?,
    val shortName: String?,
    val lastName: String?,
    val position: Position?,
    val ratePosition: Int?,
    val articlesCount: Int?,
    val profile: Profile?,
    val teams: List<PersonItem>?,
    val nationalTeam: NationalTeam?,
) : Fragment.Data {
    data class Profile(
        val title: String?,
    )

    /**
     * One entry of teams: a membership id and the team's name.
     */
    data class PersonItem(
        val id: String?,
        val team: Team?,
    )

    data class Team(
        val name: String?,
    )

    /**
     * Keeps the national team's typename next to its TeamFragment fields, both read from one JSON
     * object.
     */
    data class NationalTeam(
        val __typename: String,
        val teamFragment: TeamFragment,
    )
}
