/*
 * Holds a match's home and away sides. Each side is a nullable wrapper that pairs its __typename
 * with a LineUpFragment read from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MatchTeams on statMatch { homeTeam: home { __typename ...LineUpFragment }
 * awayTeam: away { __typename ...LineUpFragment } }
 */
data class MatchTeamsFragment(
    val homeTeam: HomeTeam?,
    val awayTeam: AwayTeam?
) : Fragment.Data {
    data class HomeTeam(val __typename: String, val lineUpFragment: LineUpFragment)

    data class AwayTeam(val __typename: String, val lineUpFragment: LineUpFragment)
}
