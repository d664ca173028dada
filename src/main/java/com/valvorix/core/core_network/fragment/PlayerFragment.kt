/*
 * Holds a profile's avatar, its flag (alias of nationalityFlag) and statObject (alias of player)
 * with an untyped id.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment PlayerFragment on statPlayerProfile { avatar flag: nationalityFlag statObject: player { id } }
 */
data class PlayerFragment(
    val avatar: String?,
    val flag: String?,
    val statObject: StatObject?
) : Fragment.Data {
    data class StatObject(val id: Any?)
}
