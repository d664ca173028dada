package com.valvorix.common.common_models.domain.career

/**
 * Career figures: a player's (appearances, goals, assists, conceded goals, clean sheets) and a
 * manager's (matches, wins, draws).
 */
data class CareerStats(
    val appearances: Int = 0,
    val goals: Int = 0,
    val assists: Int = 0,
    val concededGoals: Int = 0,
    val cleanSheets: Int = 0,
    val matches: Int = 0,
    val wins: Int = 0,
    val draws: Int = 0,
)
