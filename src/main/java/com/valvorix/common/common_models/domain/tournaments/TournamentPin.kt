package com.valvorix.common.common_models.domain.tournaments

/**
 * A tournament the user pinned in the match centre, and when (epoch milliseconds).
 */
data class TournamentPin(
    val tournamentId: String,
    val timestamp: Long,
)
