package com.valvorix.features.content.feature_content_core.domain.model

/**
 * A player on a match card: in a line-up (with the substitute who came on for him as scorer), as
 * a goal scorer with the score after his goal, or as a booked player.
 */
data class PlayerUi(
    val playerId: String,
    val playerName: String,
    val avatarLogo: String,
    val fullName: String,
    val scorer: PlayerUi?,
    val score: String,
    val eventTime: String,
    val isOwnGoal: Boolean,
)
