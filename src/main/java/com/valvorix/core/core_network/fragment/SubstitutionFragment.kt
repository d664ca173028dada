/*
 * Holds a parsed substitution: optional outgoing and incoming players, each a __typename paired
 * with a StatPlayerFragment, plus an optional team and minute, where minute is matchTime under an
 * alias.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment }
 * playerIn { __typename ...StatPlayerFragment } team minute: matchTime }
 */
data class SubstitutionFragment(
    val playerOut: PlayerOut?,
    val playerIn: PlayerIn?,
    val team: String?,
    val minute: Int?
) : Fragment.Data {
    data class PlayerOut(val __typename: String, val statPlayerFragment: StatPlayerFragment)

    data class PlayerIn(val __typename: String, val statPlayerFragment: StatPlayerFragment)
}
