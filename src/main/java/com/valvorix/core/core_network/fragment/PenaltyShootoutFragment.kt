/*
 * Carries one penalty shootout entry: an optional player, status, team and minute, where minute is
 * the response alias of matchTime.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * fragment PenaltyShootoutFragment on statPenaltyShootout { player { __typename
 * ...StatPlayerFragment } status team minute: matchTime }
 */
data class PenaltyShootoutFragment(
    val player: Player?,
    val status: StatPenaltyShootoutStatus?,
    val team: String?,
    val minute: Int?
) : Fragment.Data {
    /**
     * Pairs the player's typename with its StatPlayerFragment fields.
     */
    data class Player(val __typename: String, val statPlayerFragment: StatPlayerFragment)
}
