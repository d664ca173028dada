/*
 * Declares suspending loads of a team's or a tournament's match filter data, each with a lastSync
 * string, and of their filtered matches built from an intent.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel
import com.valvorix.common.common_models.domain.match.MatchTournamentFiltersDataModel
import com.valvorix.core.core_network.models.GetTeamMatchesIntent
import com.valvorix.core.core_network.models.GetTournamentMatchesIntent
import com.valvorix.core.core_network.models.TagMatchesData

interface TagTabMatchesNetworkSource {
    suspend fun getMatchesTeamFiltersData(teamId: String, lastSync: String): MatchTeamFiltersDataModel

    suspend fun getMatchesTournamentFiltersData(tournamentId: String, lastSync: String): MatchTournamentFiltersDataModel

    /**
     * All filter values travel in one GetTeamMatchesIntent; the tournament call mirrors this with
     * its own intent.
     */
    suspend fun getFilteredTeamMatches(getTeamMatchesIntent: GetTeamMatchesIntent): TagMatchesData

    /**
     * Both filtered loads return TagMatchesData.
     */
    suspend fun getFilteredTournamentMatches(getTournamentMatchesIntent: GetTournamentMatchesIntent): TagMatchesData
}
