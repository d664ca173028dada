/*
 * Holds a compact match summary in which only id, scheduledAtStamp and matchStatus are required
 * and every other field is nullable. MatchShortDataFragmentAdapter converts it to and from JSON,
 * and both sides share MatchTeamShortDataFragment for their team fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties
 * isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename
 * ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name }
 * hxa { h x a } } }
 */
data class MatchShortDataFragment(
    val id: String,
    val currentMinute: Int?,
    val scheduledAtStamp: Int,
    val hadPenalties: Boolean?,
    val isUserSubscribed: Boolean?,
    val roundName: String?,
    val away: Away?,
    val home: Home?,
    val inFavorites: Boolean?,
    val matchStatus: MatchStatus,
    val periodId: StatPeriodId?,
    val bettingOdds: List<BettingOdd>?
) : Fragment.Data {
    /**
     * Away and Home have the same shape; each keeps __typename together with team fields read from
     * one object.
     */
    data class Away(val __typename: String, val teamFragment: MatchTeamShortDataFragment)

    data class Home(val __typename: String, val teamFragment: MatchTeamShortDataFragment)

    /**
     * Either part of an odds entry may be null, but the list that holds the entries has no null
     * items.
     */
    data class BettingOdd(val bookmaker: Bookmaker?, val hxa: Hxa?)

    data class Bookmaker(val id: String, val name: String?)

    /**
     * Home win, draw and away win odds.
     */
    data class Hxa(val h: Double?, val x: Double?, val a: Double?)
}
