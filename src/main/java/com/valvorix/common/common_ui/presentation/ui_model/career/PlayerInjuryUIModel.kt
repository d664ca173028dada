package com.valvorix.common.common_ui.presentation.ui_model.career

/**
 * One row of a player's injury table.
 */
data class PlayerInjuryUIModel(
    val id: String,
    val injuryName: String,
    val date: String,
    val startMissedGamesCount: String,
    val endMissedGamesCount: String,
)
