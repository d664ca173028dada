/*
 * Pairs a team id with a season id for a player's latest team season.
 */
package com.valvorix.common.common_models.domain.player

data class LatestTeamSeason(
    val seasonId: String,
    val teamId: String,
)
