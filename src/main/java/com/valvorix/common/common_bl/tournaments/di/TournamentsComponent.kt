package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor
import com.valvorix.common.common_bl.tournaments.domen.impl.TournamentsDomainInteractorImpl

/**
 * TournamentsDependencies declares no members, so nothing is built from the dependencies.
 */
class TournamentsComponent private constructor() : TournamentsApi {

    override fun getTournamentsDomainInteractor(): TournamentsDomainInteractor = TournamentsDomainInteractorImpl()

    companion object {
        fun create(dependencies: TournamentsDependencies): TournamentsComponent = TournamentsComponent()
    }
}
