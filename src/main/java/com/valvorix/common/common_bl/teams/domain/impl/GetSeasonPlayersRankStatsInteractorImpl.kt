package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor

internal class GetSeasonPlayersRankStatsInteractorImpl : GetSeasonPlayersRankStatsInteractor
