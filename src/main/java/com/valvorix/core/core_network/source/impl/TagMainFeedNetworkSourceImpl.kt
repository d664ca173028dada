/*
 * Fetches tag news feeds, match widgets and player or tournament statistics from a GraphQL server
 * through an Apollo client, and turns the responses into domain models with injected mappers. Each
 * method builds one query from its arguments, executes it, and hands nullable parts of the
 * response data to a mapper. The two feed loaders wrap the work in OperationResult, so a null news
 * feed or any thrown exception becomes a Failure. The statistics methods return their value
 * directly and let errors reach the caller. Apart from the shared client and mappers, no state is
 * kept between calls.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.LatestTeamSeason
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.core.core_network.FormQuery
import com.valvorix.core.core_network.GetCurrentClubLatestTeamSeasonQuery
import com.valvorix.core.core_network.GetPlayerKeyStatisticBySeasonQuery
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NewsFeedMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.models.LastMatchesContent
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * Implements TagMainFeedNetworkSource; the constructor receives the client plus one mapper per
 * response section, and all of them are read-only properties used by every call.
 */
internal class TagMainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mixedContentMapper: NewsFeedMapper,
    private val teaserMatchesMapper: TeaserMatchesMapper,
    private val localeMapper: LanguageMapper,
    private val paginationMapper: FlagMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: NetworkMatchMapper,
    private val keyStatisticsMapper: KeyStatisticsMapper,
    private val topPlayersStatsMapper: TopPlayersStatsMapper,
    private val teammatesMapper: PlayerStatisticsMapper,
) : TagMainFeedNetworkSource {

    /**
     * Loads a tag's news together with the match widget in a single FormQuery request, with
     * cursor, count, minLimitOfMatches and currentDayAndTime passed through unchanged.
     * languageCode is used twice: it is converted by localeMapper for the request, and it is
     * passed raw to the news mapper along with nextMatchTimeZoneOffset.
     */
    override suspend fun loadFootballTeamData(
        tagId: String,
        cursor: String?,
        languageCode: String,
        count: Int,
        minLimitOfMatches: Int,
        currentDayAndTime: Int,
        nextMatchTimeZoneOffset: String,
    ): OperationResult<LastMatchesContent> = try {
        // The tag filter is wrapped with Optional.present even when the mapper yields null, so the
        // variable is always sent to the server, possibly as an explicit null.
        val response = apolloClient.query(
            FormQuery(
                Optional.present(tagsMapper.toNullableTagFilter(tagId)),
                localeMapper.fromLocaleCode(languageCode),
                count,
                cursor,
                minLimitOfMatches,
                currentDayAndTime,
            )
        ).execute()
        // The news feed is the only required section. If toNewsFeed yields null, the non-local
        // return exits the whole function with a Failure before the other sections are mapped. The
        // teaser, stat-result and pagination sections are mapped even when their response paths
        // are null. The let is applied without a safe call, so mapTeaserMatches still runs for a
        // null matches object and then receives two empty lists and a null current match.
        val formRemoteData = LastMatchesContent(
            mixedContentMapper.toNewsFeed(
                response.data?.findValvorixUserAndTagAndNews?.tag?.news,
                nextMatchTimeZoneOffset,
                languageCode,
            )
                ?: return OperationResult.Failure(EmptyServerDataException("TagsMainFeedFirstLoadWithTeaserQuery")),
            response.data?.matchQueries?.matchWidget?.matchWidgetTeasers?.matches.let { matches ->
                teaserMatchesMapper.mapTeaserMatches(
                    last = matches?.last.orEmpty().map { it?.matchShortDataFragment },
                    current = matches?.current?.matchShortDataFragment,
                    next = matches?.next.orEmpty().map { it?.matchShortDataFragment },
                )
            },
            matchHelperMapper.mapStatResults(response.data?.matchQueries?.matchWidget?.matchWidgetData?.results),
            paginationMapper.isBelowLimit(response.data?.findValvorixUserAndTagAndNews?.tag?.pageInfo?.pagination),
        )
        OperationResult.Success(formRemoteData)
    } catch (e: Exception) {
        // Any exception thrown by execute or by a mapper ends up here and is returned as a Failure
        // instead of propagating.
        OperationResult.Failure(e)
    }

    /**
     * Loads only news for the tag through TagsMainFeedFirstLoadQuery, with no match widget. Unlike
     * the other loader, the tag filter comes from toTagFilter and is passed without Optional
     * wrapping. maxCountNews and countNews are forwarded in that order.
     */
    override suspend fun loadNonFootballTeamData(
        tagId: String,
        languageCode: String,
        maxCountNews: Int,
        countNews: Int,
        nextMatchTimeZoneOffset: String,
    ): OperationResult<LastMatchesContent> = try {
        val response = apolloClient.query(
            TagsMainFeedFirstLoadQuery(
                tagsMapper.toTagFilter(tagId),
                localeMapper.fromLocaleCode(languageCode),
                maxCountNews,
                countNews,
            )
        ).execute()
        // Only the news feed and isNewsBelowMinCount are supplied, so the other LastMatchesContent
        // properties keep their declared defaults. A null posts feed returns a Failure early, as
        // in the other loader.
        val formRemoteData = LastMatchesContent(
            mixedContentMapper.toPostsFeed(
                response.data?.findValvorixUserAndTagByIdAndNews?.tag?.news,
                nextMatchTimeZoneOffset,
                languageCode,
            )
                ?: return OperationResult.Failure(EmptyServerDataException("TagsMainFeedFirstLoadQuery")),
            isNewsBelowMinCount = paginationMapper.isBelowLimit(response.data?.findValvorixUserAndTagByIdAndNews?.tag?.pageInfo?.pagination),
        )
        OperationResult.Success(formRemoteData)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * There is no try block here: a null mapped result throws EmptyServerDataException, and any
     * client error reaches the caller unchanged. The season is always sent as a present value.
     * Rankings are requested in two separate lists: four attributes (goals, assists, duels won,
     * attacking assists) in the first and clean sheets alone in the second.
     */
    override suspend fun loadTournamentTopPlayersStats(tournamentId: String, sportId: String, seasonId: Int): PlayerStatItem =
        apolloClient
            .query(
                GetTournamentTopPlayersStatsQuery(
                    tournamentId,
                    Optional.present(seasonId),
                    Optional.present(
                        listOf(
                            StatRankingAttribute.TOTAL_GOALS,
                            StatRankingAttribute.TOTAL_ASSISTS,
                            StatRankingAttribute.TOTAL_DUELS_WON,
                            StatRankingAttribute.TOTAL_ATT_ASSIST,
                        )
                    ),
                    Optional.present(
                        listOf(
                            StatRankingAttribute.TOTAL_CLEAN_SHEET,
                        )
                    ),
                )
            )
            .execute()
            .let { response ->
                topPlayersStatsMapper.mapTopPlayersStats(
                    response.data
                        ?.tournamentQueries
                        ?.findValvorixTournament
                        ?.statRankingAthletes
                        ?.playerStatItemData
                )
                    ?: throw EmptyServerDataException("GetTournamentTopPlayersStatsQuery")
            }

    /**
     * clubId is the only query variable, while the result is read from the findValvorixPlayer path
     * of the response.
     */
    override suspend fun getCurrentClubLatestTeamSeasonAndTeamId(clubId: String): LatestTeamSeason =
        apolloClient.query(
            GetCurrentClubLatestTeamSeasonQuery(clubId),
        )
            .execute()
            .let {
                val query = it.data
                // Both ids fall back to an empty string when any step of the response path is
                // null. Callers therefore get a LatestTeamSeason even when the server returns no
                // data, and must check for empty ids themselves. The season id is passed first and
                // the team id second.
                LatestTeamSeason(
                    query?.findValvorixPlayer?.getValvorixPlayerStatisticsData?.getLatestPlayerTeamSeason?.teamSeason?.valvorixSeason?.seasonId
                        ?: "",
                    query?.findValvorixPlayer?.getValvorixPlayerStatisticsData?.getLatestPlayerTeamSeason?.teamSeason?.teamId
                        ?: "",
                )
            }

    /**
     * Returns whatever mapKeyStatistics produces, typed as Any?. The response path may be null
     * when it reaches the mapper, so missing data is handled by the mapper, which also receives
     * seasonId.
     */
    override suspend fun getPlayerKeyStatisticBySeason(playerId: String, seasonId: String): Any? = apolloClient.query(
        GetPlayerKeyStatisticBySeasonQuery(
            playerId,
            seasonId,
        )
    )
        .execute()
        .let {
            val query = it.data
            keyStatisticsMapper.mapKeyStatistics(
                query?.findValvorixPlayer
                    ?.getValvorixPlayerStatisticsData
                    ?.getPlayerTeamSeason
                    ?.teamSeasonStatisticsData,
                seasonId,
            )
        }

    /**
     * Queries teammates' season statistics by tournament, season and team. The mapper receives
     * teamId, seasonId, the results content and tournamentId, in that order. Null content throws
     * EmptyServerDataException instead of returning a Failure, and client errors also propagate.
     */
    override suspend fun getTeammatesWithKeyStats(
        tournamentId: String,
        seasonId: String,
        teamId: String,
        playerId: String,
    ): Any? = apolloClient.query(
        GetTeammatesQuery(
            tournamentId,
            seasonId,
            teamId,
        )
    )
        .execute()
        .let { apolloResponse ->
            teammatesMapper.mapTeammates(
                teamId,
                seasonId,
                apolloResponse.data
                    ?.tournamentQueries
                    ?.findValvorixTournament
                    ?.tournamentTeamAthleteStatistics
                    ?.results
                    ?.seasonStatisticsContent
                    ?: throw EmptyServerDataException("GetTeammatesQuery"),
                tournamentId,
            )
        }
}
