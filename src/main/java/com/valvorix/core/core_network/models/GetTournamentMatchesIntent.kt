/*
 * Paged request for a season's matches, filtered by status, round and optional team.
 */
package com.valvorix.core.core_network.models

data class GetTournamentMatchesIntent(
    val seasonId: String,
    val currentPage: Int,
    val pageSize: Int,
    val matchStatus: GetMatchesIntent.MatchStatus,
    val teamId: String?,
    val roundFilter: MatchTabRoundFilter,
)
