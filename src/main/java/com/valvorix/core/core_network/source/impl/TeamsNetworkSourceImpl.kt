package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.common.common_models.domain.team.TeamTypeModel
import com.valvorix.core.core_network.GetTeamTypeQuery
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.source.TeamsNetworkSource

class TeamsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commonMapper: CommonMapper,
    private val topPlayersStatsMapper: TopPlayersStatsMapper,
    private val teamMapper: TeamMapper,
    private val teamRanksInTournamentMapper: TeamRankHistoryMapper,
    private val tournamentsTeamParticipatedMapper: PlayerStatsMapper,
) : TeamsNetworkSource {

    /**
     * Throws EmptyServerDataException when the response has no team.
     */
    override suspend fun getTeamInformation(teamId: String): TeamInformationDataModel =
        apolloClient.query(GetTeamInformationQuery(teamId)).execute().data.let { data ->
            teamMapper.mapTeam(data?.stat?.football?.stat_team, data?.tagQueries?.recommendationList?.clubs)
                ?: throw EmptyServerDataException("GetTeamInformationQuery")
        }

    override suspend fun loadTeamType(teamId: String) =
        apolloClient.query(GetTeamTypeQuery(teamId)).execute().data?.team
            ?.let { TeamTypeModel(id = it.id, type = commonMapper.mapTeamType(it.type)) }
            ?: throw EmptyServerDataException("GetTeamTypeQuery")
}
