/*
 * Holds a player's name as nullable text, nested inside PlayerProfile.
 */
package com.valvorix.core.core_network.players

data class PlayerName(
    val value: String?,
)
