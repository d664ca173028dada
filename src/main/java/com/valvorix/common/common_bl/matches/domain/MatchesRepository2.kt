/*
 * Repository contract for match data on teams, tournaments and players: teaser lists, filter data
 * and filtered match pages. Every call is a suspend function that returns an OperationResult.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel
import com.valvorix.common.common_models.domain.match.MatchTournamentFiltersDataModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.models.GetTeamMatchesIntent
import com.valvorix.core.core_network.models.GetTournamentMatchesIntent
import com.valvorix.core.core_network.models.TagMatchesData

interface MatchesRepository2 {
    /**
     * Tournament, team and player teaser lists all return the same TeaserMatchModel type and
     * differ only in the id they take.
     */
    suspend fun getTournamentTeaserMatches(tournamentId: String): OperationResult<List<TeaserMatchModel>>

    suspend fun getMatchesTournamentFiltersData(id: String): OperationResult<MatchTournamentFiltersDataModel>

    /**
     * Filtered team and filtered tournament queries both return TagMatchesData. They differ only
     * in the intent type they accept.
     */
    suspend fun getFilteredTeamMatches(intent: GetTeamMatchesIntent): OperationResult<TagMatchesData>

    /**
     * Takes no id, because the popular list is not tied to a team, tournament or player.
     */
    suspend fun getPopularTeaserMatches(): OperationResult<List<ShortTeaserMatchModel>>

    suspend fun getTeamTeaserMatches(teamId: String): OperationResult<List<TeaserMatchModel>>

    /**
     * Short teaser models are a different type from the full teaser models that
     * getTeamTeaserMatches returns.
     */
    suspend fun getTeamShortTeaserMatches(teamId: String): OperationResult<List<ShortTeaserMatchModel>>

    suspend fun getMatchesTeamFiltersData(id: String): OperationResult<MatchTeamFiltersDataModel>

    suspend fun getPlayerTeaserMatches(playerId: String): OperationResult<List<TeaserMatchModel>>

    suspend fun getFilteredTournamentMatches(intent: GetTournamentMatchesIntent): OperationResult<TagMatchesData>
}
