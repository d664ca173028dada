/*
 * A player with game and goal counts, display name, avatar and profile name.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerModel(
    val id: String,
    val gamesCount: Int,
    val goalsCount: Int,
    val name: String,
    val avatar: String,
    val profileName: String,
)
