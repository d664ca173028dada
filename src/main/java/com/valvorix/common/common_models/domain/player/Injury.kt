package com.valvorix.common.common_models.domain.player

/**
 * An injury of a player: dates as the server sends them and the games missed at its start and end.
 */
data class Injury(
    val id: String,
    val name: String,
    val startDate: String,
    val endDate: String,
    val startMissedGames: Int?,
    val endMissedGames: Int?,
)
