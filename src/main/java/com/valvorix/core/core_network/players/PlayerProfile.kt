/*
 * Holds a player's optional name; PlayerData.profile is nullable too, so the name can be missing
 * at either level.
 */
package com.valvorix.core.core_network.players

data class PlayerProfile(
    val name: PlayerName?,
)
