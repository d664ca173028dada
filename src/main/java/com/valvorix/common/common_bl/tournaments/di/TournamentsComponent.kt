/*
 * Builds tournament interactors by hand from the sources in TournamentsDependencies, with no
 * caching. Each getter constructs a new instance on every call, so two instances obtained
 * separately share no state created here.
 */
package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_bl.tournaments.domen.GetTournamentParticipants
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor
import com.valvorix.common.common_bl.tournaments.domen.impl.GetTournamentParticipantsImpl
import com.valvorix.common.common_bl.tournaments.domen.impl.TournamentsDomainInteractorImpl

class TournamentsComponent private constructor(
    private val dependencies: TournamentsDependencies,
) : TournamentsApi {

    override fun getTournamentsDomainInteractor(): TournamentsDomainInteractor =
        TournamentsDomainInteractorImpl(
            tournamentsNetworkSource = dependencies.tournamentsNetworkSource,
            settingsLocalSource = dependencies.mainSettings,
            resultHandler = dependencies.resultHandler,
        )

    override fun getTournamentParticipants(): GetTournamentParticipants =
        GetTournamentParticipantsImpl(
            tournamentsNetworkSource = dependencies.tournamentsNetworkSource,
            settingsLocalSource = dependencies.mainSettings,
            resultHandler = dependencies.resultHandler,
        )

    companion object {
        // The constructor is private, so this factory is the only way to obtain a component. The
        // dependencies object is kept and read on each getter call.
        fun create(dependencies: TournamentsDependencies): TournamentsComponent = TournamentsComponent(dependencies)
    }
}
