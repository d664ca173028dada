package com.valvorix.core.core_network.players

/**
 * One player of a network player list (as read by PlayerListMapper).
 */
data class PlayerData(
    val id: String,
    val name: String,
    val avatar: String,
    val gamesCount: Int,
    val goalsCount: Int,
    val profile: PlayerProfile?,
)
