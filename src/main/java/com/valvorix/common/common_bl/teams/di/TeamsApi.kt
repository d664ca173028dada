/*
 * Lists the team and player statistics entry points this feature exposes. TeamsComponent
 * implements it, and each getter there builds a fresh instance through TeamsModule.
 */
package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamPerGameStatsUseCase
import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider

interface TeamsApi {

    fun getTeamSeasonsAndTournamentsInteractor(): GetTeamSeasonsAndTournamentsInteractor

    fun getSeasonPlayersRankStatsInteractor(): GetSeasonPlayersRankStatsInteractor

    /**
     * The plain and per-game player rank getters return the same implementation class, which
     * differs only in its perGame flag.
     */
    fun getPlayersRankStatInteractor(): GetPlayersRankStatInteractor

    fun getPlayersPerGameRankStatInteractor(): GetPlayersPerGameRankStatInteractor

    fun getTeamStatsListProvider(): TeamStatsListProvider

    fun getTeamPerGameStatsUseCase(): TeamPerGameStatsUseCase
}
