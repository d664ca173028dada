/*
 * Loads a team's information, its type, its rank history in a tournament and the tournaments it
 * took part in, each through one Apollo query and one mapper. getTeamInformation uses data.let
 * rather than data?.let, so mapTeam receives both the stat team and the recommended clubs even
 * when data is null, and only a null from mapTeam throws. getTournamentsTeamParticipated hands the
 * stat team and an android.util.Range of years to PlayerStatsMapper.
 */
package com.valvorix.core.core_network.source.impl

import android.util.Range
import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.core.core_network.GetPlayersStatsQuery
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.GetTeamRankInTournamentQuery
import com.valvorix.common.common_models.domain.team.TeamTypeModel
import com.valvorix.core.core_network.GetTeamTypeQuery
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.source.TeamsNetworkSource

/**
 * Every method throws EmptyServerDataException named after its query when its chain ends in null.
 */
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

    /**
     * Builds TeamTypeModel here: the id stays as returned and the raw type goes through
     * mapTeamType.
     */
    override suspend fun getTeamType(teamId: String) =
        apolloClient.query(GetTeamTypeQuery(teamId)).execute().data?.team
            ?.let { TeamTypeModel(id = it.id, type = commonMapper.mapTeamType(it.type)) }
            ?: throw EmptyServerDataException("GetTeamTypeQuery")

    /**
     * Only rankHistory.items reach the mapper; a null statTeam, rankHistory or mapped result
     * throws.
     */
    override suspend fun getTeamRankInTournament(teamId: String, tournamentId: String) =
        apolloClient.query(GetTeamRankInTournamentQuery(teamId, tournamentId)).execute().data?.statTeam?.rankHistory
            ?.let { teamRanksInTournamentMapper.mapTeamRankHistory(it.items) }
            ?: throw EmptyServerDataException("GetTeamRankInTournamentQuery")

    /**
     * The tournaments of the seasons within years, each once.
     */
    override suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>) =
        apolloClient.query(GetPlayersStatsQuery(teamId)).execute().data?.statTeam
            ?.let { tournamentsTeamParticipatedMapper.mapPlayersStats(it, years) }
            ?: throw EmptyServerDataException("GetPlayersStatsQuery")
}
