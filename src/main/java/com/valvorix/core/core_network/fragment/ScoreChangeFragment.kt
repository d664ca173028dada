/*
 * Describes a goal event: an optional assistant and scorer, each pairing a type name with
 * StatPlayerFragment data, plus team, minute, added time and type. All fields are nullable, so
 * partial responses still fit.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment ScoreChangeFragment on statScoreChange { assistant: assist { __typename
 * ...StatPlayerFragment } player: goalScorer { __typename ...StatPlayerFragment } team minute:
 * matchTime addedTime: stoppageMin type: methodScore }
 */
data class ScoreChangeFragment(
    val assistant: Assistant?,
    val player: Player?,
    val team: String?,
    val minute: Int?,
    val addedTime: Int?,
    val type: String?
) : Fragment.Data {
    data class Assistant(val __typename: String, val statPlayerFragment: StatPlayerFragment)

    data class Player(val __typename: String, val statPlayerFragment: StatPlayerFragment)
}
