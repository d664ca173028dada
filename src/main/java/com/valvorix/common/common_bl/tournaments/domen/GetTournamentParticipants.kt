/*
 * Contract for loading a tournament's participants as an OperationResult.
 * GetTournamentParticipantsImpl implements it, and TournamentsApi exposes it.
 */
package com.valvorix.common.common_bl.tournaments.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData

interface GetTournamentParticipants {

    /**
     * The tournament's teams and which of them took part in each year.
     */
    suspend fun execute(tournamentId: String): OperationResult<TournamentParticipantsData>
}
