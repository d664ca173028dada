package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor

interface TeamsApi {

    fun getTeamSeasonsAndTournamentsInteractor(): GetTeamSeasonsAndTournamentsInteractor
}
