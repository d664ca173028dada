package com.valvorix.common.common_models.domain.career

/**
 * One season of a career entry, with its tournaments.
 */
data class CareerSeason(
    val title: String,
    val team: CareerEntry.Team,
    val tournaments: List<CareerTournament>,
    val stats: CareerStats,
)
