/*
 * Fetches football season statistics for teams and players from a GraphQL server through an Apollo
 * client and turns the responses into domain models with injected mappers. Each ranking method
 * builds one query, runs it, walks data.stat.football down to the first season entry and hands it
 * to the tournament mapper, throwing EmptyServerDataException when no result comes out. The two
 * player loaders instead wrap the whole call in try/catch and return OperationResult, so network
 * and mapping errors become Failure values rather than thrown exceptions. Goalkeeper-only
 * attributes are either split off into their own query variable or narrow the request to
 * goalkeepers.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.GetPlayerStatisticsSeasonsQuery
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.PlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.PlayersRankingFullStatsQuery
import com.valvorix.core.core_network.PlayersRankingStatsQuery
import com.valvorix.core.core_network.TeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.PlayersStatisticsMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TournamentMatchMapper
import com.valvorix.core.core_network.models.TournamentSeasonsData
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.type.Position

/**
 * Holds only the client and mappers as private vals and keeps no mutable state, so calls are
 * independent and may run in any order.
 */
internal class TagStatisticsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagStatisticsTournamentMapper: TagStatisticsTournamentMapper,
    private val tagStatisticsPersonMapper: PlayersStatisticsMapper,
    private val tagCommonMapper: TournamentMatchMapper,
    private val localeMapper: LanguageMapper,
) : TagStatisticsNetworkSource {

    /**
     * The return type is inferred from mapTeamsRankingStats; the single seasonId is wrapped in a
     * one-element list because the query takes a list.
     */
    override suspend fun getTeamRankingStats(
        seasonId: String,
        limit: Int?,
        language: String,
        attributes: List<TeamStatAttribute>?,
    ) = run {
        // presentIfNotNull turns a null limit or null mapped attributes into Optional.Absent, so
        // the variable is left out of the request instead of being sent as an explicit null.
        val response = apolloClient.query(
            GetTeamsRankStatsQuery(
                seasonId = listOf(seasonId),
                limit = presentIfNotNull(limit),
                attributes = presentIfNotNull(tagStatisticsTournamentMapper.mapTeamStatAttributes(attributes)),
            ),
        ).execute()
        // Only the first stat_season entry is used; an empty list gives null from firstOrNull, the
        // let block is skipped, and the exception below is thrown.
        response.data
            ?.stat
            ?.football
            ?.stat_season
            ?.firstOrNull()
            ?.let {
                // Tournament id and short name from the season entry are passed along with the
                // ranking data.
                tagStatisticsTournamentMapper.mapTeamsRankingStats(
                    it.rankingTeamStat,
                    it.tournament.id,
                    it.shortName,
                )
            } ?: throw EmptyServerDataException("GetSeasonTeamsRankingStatsQuery")
    }

    override suspend fun getPlayersRankingStats(
        seasonId: String,
        limit: Int?,
        language: String,
        attributes: List<PlayerStatAttribute>?,
        teams: List<String>?,
    ): PlayerStatItem {
        // For a list holding TOTAL_CLEAN_SHEET and one field-player attribute, forwardAttributes
        // gets the field-player one and goalkeeperAttributes gets TOTAL_CLEAN_SHEET; a null list
        // leaves both null, so both variables become Absent.
        val forwardAttributes = attributes?.filterNot { it.isGoalkeeperAttribute() }
        val goalkeeperAttributes = attributes?.filter { it.isGoalkeeperAttribute() }

        val response = apolloClient.query(
            PlayersRankingStatsQuery(
                seasonIds = listOf(seasonId),
                limit = presentIfNotNull(limit),
                forwardAttributes = presentIfNotNull(tagStatisticsTournamentMapper.mapPlayerStatAttributes(forwardAttributes)),
                goalkeeperAttributes = presentIfNotNull(tagStatisticsTournamentMapper.mapPlayerStatAttributes(goalkeeperAttributes)),
                teams = presentIfNotNull(teams),
            ),
        ).execute()
        // Here let is called without a safe call, so the mapper receives the fragment even when it
        // is null, and the exception fires only if the mapper itself returns null.
        return response.data
            ?.stat
            ?.football
            ?.statSeason
            ?.firstOrNull()
            ?.playersRankingStatsFragment
            .let {
                tagStatisticsTournamentMapper.mapPlayersRankingStats(it)
            } ?: throw EmptyServerDataException("GetSeasonPlayersRankingStatsQuery")
    }

    override suspend fun getPlayersRankStats(
        seasonId: String,
        language: String,
        attribute: PlayerStatAttribute,
        teams: List<String>?,
    ): PlayerStatItem {
        // The single attribute is mapped as a one-element list; a goalkeeper attribute adds
        // includePositions = [GOALKEEPER], any other attribute yields null and so no position
        // filter.
        val response = apolloClient.query(
            PlayersRankingFullStatsQuery(
                seasonIds = listOf(seasonId),
                attributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.mapPlayerStatAttributes(listOf(attribute))),
                includePositions = Optional.presentIfNotNull(
                    if (attribute.isGoalkeeperAttribute()) listOf(Position.GOALKEEPER) else null,
                ),
                teams = Optional.presentIfNotNull(teams),
            ),
        ).execute()
        // The whole season entry, possibly null, goes to mapPlayersRankingFullStats; a null mapper
        // result raises the exception.
        return response.data
            ?.stat
            ?.football
            ?.statSeason
            ?.firstOrNull()
            .let {
                tagStatisticsTournamentMapper.mapPlayersRankingFullStats(it)
            } ?: throw EmptyServerDataException("GetSeasonPlayersFullRankingStatsQuery")
    }

    override suspend fun getPlayersPerGameRankStats(
        seasonId: String,
        language: String,
        attribute: PlayerStatAttribute,
        teams: List<String>?,
    ): PlayerStatItem {
        // Builds the same variables as getPlayersRankStats but uses the per-game query and its own
        // mapper.
        val response = apolloClient.query(
            PlayersPerGameRankStatsQuery(
                seasonIds = listOf(seasonId),
                attributes = presentIfNotNull(tagStatisticsTournamentMapper.mapPlayerStatAttributes(listOf(attribute))),
                includePositions = presentIfNotNull(
                    if (attribute.isGoalkeeperAttribute()) listOf(Position.GOALKEEPER) else null,
                ),
                teams = presentIfNotNull(teams),
            ),
        )
            .execute()
        return response.data
            ?.stat
            ?.football
            ?.statSeason
            ?.firstOrNull()
            .let {
                tagStatisticsTournamentMapper.mapPlayersPerGameRankStat(it)
            } ?: throw EmptyServerDataException("GetSeasonPlayersFullRankingStatsQuery")
    }

    override suspend fun getTeamsPerGameRankStats(
        seasonId: String,
        tournamentId: String,
        attribute: TeamStatAttribute,
    ) = run {
        // The seasonId value is sent as the only element of the tournamentIds variable.
        val response = apolloClient.query(
            TeamsPerGameRankStatsQuery(
                tournamentIds = listOf(seasonId),
                attributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.mapTeamStatAttributes(listOf(attribute))),
            ),
        )
            .execute()
        response.data
            ?.stat
            ?.football
            ?.statSeason
            ?.firstOrNull()
            ?.let {
                // Argument order differs from mapTeamsRankingStats: tournament id and short name
                // come first, the ranking data last.
                tagStatisticsTournamentMapper.mapTeamsPerGameRankStat(
                    it.tournament.id,
                    it.shortName,
                    it.rankingTeamStat,
                )

            } ?: throw EmptyServerDataException("GetSeasonTeamsRankingStatsQuery")
    }

    override suspend fun loadPlayerSeasonsAndTournaments(
        playerId: String,
        language: String,
    ): OperationResult<TournamentSeasonsData> = try {
        // The language code is converted by localeMapper before the query; the teams list, even
        // when null, is passed to mapMatchGroups, and Success is returned only when that mapping
        // yields non-null.
        apolloClient.query(
            GetPlayerStatisticsSeasonsQuery(
                id = playerId,
                language = localeMapper.fromLocaleCode(language),
            ),
        )
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_player
            ?.teams
            .let { data ->
                tagCommonMapper.mapMatchGroups(data)
            }
            ?.let { seasons ->
                OperationResult.Success(TournamentSeasonsData(seasonsAndTournaments = seasons))
            } ?: OperationResult.Failure(EmptyServerDataException("GetPlayerStatisticsSeasonsQuery"))
    } catch (exception: Exception) {
        // Any exception from the request or the mapping is returned as Failure, so callers never
        // see it thrown.
        OperationResult.Failure(exception)
    }

    override suspend fun loadPlayerSeasonMatchesStats(
        playerId: String,
        seasonId: String,
        language: String,
    ): OperationResult<TournamentSeasonsData> = try {
        val response = apolloClient.query(
            GetPlayerStatisticsBySeasonIdQuery(
                id = playerId,
                seasonId = seasonId,
                language = localeMapper.fromLocaleCode(language),
            ),
        )
            .execute()
        // mapStatistics gets the stat_player node, possibly null, and its result is used directly
        // as the success payload.
        val data = tagStatisticsPersonMapper.mapStatistics(
            response
                .data
                ?.stat
                ?.football
                ?.stat_player,
        )
        // A null mapping result is reported as Failure with EmptyServerDataException instead of
        // being thrown.
        if (data != null) {
            OperationResult.Success(data)
        } else {
            OperationResult.Failure(EmptyServerDataException("GetPlayerStatisticsBySeasonIdQuery"))
        }
    } catch (exception: Exception) {
        OperationResult.Failure(exception)
    }

    // Goalkeeper-only attributes are requested separately and restricted to goalkeepers.
    private fun PlayerStatAttribute.isGoalkeeperAttribute(): Boolean {
        // Only these two values count as goalkeeper attributes; every other attribute is treated
        // as a field-player attribute.
        return this == PlayerStatAttribute.TOTAL_CLEAN_SHEET ||
                this == PlayerStatAttribute.TOTAL_GOALS_CONCEDED
    }
}
