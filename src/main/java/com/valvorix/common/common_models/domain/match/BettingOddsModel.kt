package com.valvorix.common.common_models.domain.match

/**
 * Holds one bookmaker's odds for a home win, an away win and a draw.
 */
data class BettingOddsModel(
    val bookmakerId: String,
    val bookmakerName: String,
    val homeWin: Float,
    val awayWin: Float,
    val draw: Float,
)
