/*
 * Models a season with a required id, name and short name plus a required tournament. The
 * tournament's optional logo holds an untyped main value, and its optional tag pairs a type name
 * with TagTournamentInfoFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment SeasonFragment on statSeason { id name shortName tournament { id name competitionFormat
 * logo { main } tag { __typename ...TagTournamentInfoFragment } } }
 */
data class SeasonFragment(
    val id: String,
    val name: String,
    val shortName: String,
    val tournament: Tournament
) : Fragment.Data {
    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String?,
        val logo: Logo?,
        val tag: Tag?
    )

    data class Logo(val main: Any?)

    data class Tag(val __typename: String, val tagTournamentInfoFragment: TagTournamentInfoFragment)
}
