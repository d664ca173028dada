/*
 * Contract for loading a tournament's seasons as an OperationResult.
 * TournamentsDomainInteractorImpl implements it, and TournamentsApi exposes it.
 */
package com.valvorix.common.common_bl.tournaments.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TournamentStatistics

interface TournamentsDomainInteractor {

    /**
     * The tournament's seasons with statistics, and the current one.
     */
    suspend fun getTournamentSeasons(tournamentId: String): OperationResult<TournamentStatistics>
}
