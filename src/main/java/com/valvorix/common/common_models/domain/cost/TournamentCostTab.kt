package com.valvorix.common.common_models.domain.cost

/**
 * The cost tab of a tournament page: the tournament and the teams ranked by squad value.
 */
data class TournamentCostTab(
    val tournamentId: String,
    val teams: List<Any>,
)
