/*
 * Carries one red card event: the nullable player with its type name and StatPlayerFragment data,
 * the team and the minute.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team minute:
 * matchTime }
 */
data class RedCardFragment(
    val player: Player?,
    val team: String?,
    val minute: Int?
) : Fragment.Data {
    data class Player(val __typename: String, val statPlayerFragment: StatPlayerFragment)
}
