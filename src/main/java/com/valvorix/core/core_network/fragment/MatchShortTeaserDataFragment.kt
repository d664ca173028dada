/*
 * Holds the compact match fields for teasers: the same fields as MatchShortDataFragment minus
 * isUserSubscribed and bettingOdds, with id, scheduledAtStamp and matchStatus required.
 * MatchShortTeaserDataFragmentAdapter reads and writes it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * fragment MatchShortTeaserDataFragment on statMatch { id currentMinute scheduledAtStamp
 * hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename
 * ...MatchTeamShortDataFragment } inFavorites matchStatus periodId }
 */
data class MatchShortTeaserDataFragment(
    val id: String,
    val currentMinute: Int?,
    val scheduledAtStamp: Int,
    val hadPenalties: Boolean?,
    val roundName: String?,
    val away: Away?,
    val home: Home?,
    val inFavorites: Boolean?,
    val matchStatus: MatchStatus,
    val periodId: StatPeriodId?
) : Fragment.Data {
    /**
     * Away and Home pair __typename with team fields read from the same JSON object.
     */
    data class Away(val __typename: String, val teamFragment: MatchTeamShortDataFragment)

    data class Home(val __typename: String, val teamFragment: MatchTeamShortDataFragment)
}
