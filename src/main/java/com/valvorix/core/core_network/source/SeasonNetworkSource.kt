/*
 * Declares suspending season loads: a match's season, a team's roster years and seasons, a
 * tournament's season categories, and a team's tournaments grouped by key.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.SeasonCategory
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.core.core_network.models.TeamPreferences

interface SeasonNetworkSource {
    /**
     * The only call here wrapped in an OperationResult; it yields a String.
     */
    suspend fun loadMatchSeason(matchId: String): OperationResult<String>

    suspend fun getRosterYears(teamId: String): List<RosterYear>

    suspend fun getTournamentSeasons(tournamentId: String, sportId: String, locale: String): List<SeasonCategory>

    /**
     * Returns a LinkedHashMap, so its keys keep the order in which they were inserted.
     */
    suspend fun getSeasonsAndTournaments(teamId: String, locale: String): LinkedHashMap<String, List<SeasonTournament>>

    /**
     * Team settings come in one TeamPreferences together with a sport id.
     */
    suspend fun getTeamSeasons(preferences: TeamPreferences, sportId: String): List<Season>
}
