/*
 * Exposes the tournaments module's two entry points, the seasons interactor and the participants
 * lookup, as provided by TournamentsComponent.
 */
package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_bl.tournaments.domen.GetTournamentParticipants
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor

interface TournamentsApi {

    fun getTournamentsDomainInteractor(): TournamentsDomainInteractor

    fun getTournamentParticipants(): GetTournamentParticipants
}
