/*
 * One team spell of a career, with nested Team and Info types. CareerSeason reuses
 * CareerEntry.Team for its own team, and trophies default to an empty list.
 */
package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.TeamType

/**
 * A spell of a person's career at one team: the role, the first (order) and last (rank) years,
 * the seasons and their totals.
 */
data class CareerEntry(
    val team: Team,
    val role: CareerRoleTitle?,
    val order: Int,
    val rank: Int?,
    val seasons: List<CareerSeason>,
    val totals: CareerStats,
    val trophies: List<Trophy> = emptyList(),
) {
    /**
     * The team of a spell; type tells a club apart from a national team.
     */
    data class Team(
        val name: String,
        val title: String,
        val subtitle: String,
        val type: TeamType,
        val info: Info,
    )

    /**
     * Holds only an order number for the team.
     */
    data class Info(
        val order: Int,
    )
}
