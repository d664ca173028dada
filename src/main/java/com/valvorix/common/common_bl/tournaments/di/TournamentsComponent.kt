package com.valvorix.common.common_bl.tournaments.di

/**
 * TournamentsApi declares no members, so nothing is built from the dependencies.
 */
class TournamentsComponent private constructor() : TournamentsApi {

    companion object {
        fun create(dependencies: TournamentsDependencies): TournamentsComponent = TournamentsComponent()
    }
}
