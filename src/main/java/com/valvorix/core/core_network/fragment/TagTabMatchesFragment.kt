/*
 * Holds the parsed matches tab of a tag: a more-results flag and a list of seasons, each with
 * optional dates, an optional tournament and a list of matches.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment TagTabMatchesFragment on statTabMatches { hasMore seasons { id startDate endDate
 * tournament { id name competitionFormat } matches { __typename ...MatchShortDataFragment } } }
 */
data class TagTabMatchesFragment(
    val hasMore: Boolean?,
    val seasons: List<Season>?,
) : Fragment.Data {

    data class Season(
        val id: String,
        val startDate: String?,
        val endDate: String?,
        val tournament: Tournament?,
        val matches: List<Match>?,
    )

    data class Tournament(val id: String, val name: String?, val competitionFormat: String?)

    /**
     * Both fields are read from one JSON object.
     */
    data class Match(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)
}
