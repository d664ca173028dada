/*
 * Fetches season and tournament data for matches, teams and tournaments over GraphQL through the
 * Apollo client, with each method running one query and handing a nested field of the response to
 * the season mapper. Safe-call chains turn a null at any level of the response into null before
 * the mapper sees it. When the mapper returns null, the method throws EmptyServerDataException
 * named after the query. loadMatchSeason differs: it converts the year with toOperationResult
 * instead of throwing. The class keeps no state beyond the injected client and mapper, so its
 * methods can be called in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.extensions.toOperationResult
import com.valvorix.core.core_network.GetTournamentStatisticsQuery
import com.valvorix.core.core_network.MatchSeasonQuery
import com.valvorix.core.core_network.TeamRosterYearsQuery
import com.valvorix.core.core_network.TeamSeasonsAndTournamentsQuery
import com.valvorix.core.core_network.TeamSeasonsQuery
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.models.TeamPreferences
import com.valvorix.core.core_network.source.SeasonNetworkSource

class SeasonNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val seasonMapper: SeasonMapper,
) : SeasonNetworkSource {

    /**
     * The year is read from match.season.tournament.info; if the data or any link on the way is
     * null, toOperationResult receives null.
     */
    override suspend fun loadMatchSeason(matchId: String) =
        apolloClient.query(MatchSeasonQuery(matchId)).execute().data?.match?.season
            ?.tournament?.info?.year.toOperationResult()

    /**
     * Errors from execute are not caught here, so they reach the caller along with the
     * EmptyServerDataException thrown when mapSeasons returns null.
     */
    override suspend fun getRosterYears(teamId: String) = seasonMapper.mapSeasons(
        apolloClient.query(TeamRosterYearsQuery(teamId)).execute().data?.team?.roster?.years?.items
    ) ?: throw EmptyServerDataException("GetTeamRosterYearsQuery")

    /**
     * Only tournamentId goes into the query; statistics.statistics from the response is passed to
     * mapCategories.
     */
    override suspend fun getTournamentSeasons(
        tournamentId: String,
        sportId: String,
        locale: String
    ) = seasonMapper.mapCategories(
        apolloClient.query(GetTournamentStatisticsQuery(tournamentId)).execute().data?.tournament?.statistics?.statistics
    ) ?: throw EmptyServerDataException("GetTournamentSeasonsQuery")

    override suspend fun getSeasonsAndTournaments(
        teamId: String,
        locale: String
    ) =
        seasonMapper.mapGroupedPlayers(
            apolloClient.query(TeamSeasonsAndTournamentsQuery(teamId)).execute().data?.team?.tournaments?.groups
        ) ?: throw EmptyServerDataException("GetTeamSeasonsAndTournamentsQuery")

    /**
     * Each preference flag is wrapped in Optional.present, so the query always sends it as a
     * variable, even when it is false; isSubscribed is not sent and goes to mapGroups as isUser.
     */
    override suspend fun getTeamSeasons(
        preferences: TeamPreferences,
        sportId: String
    ) = seasonMapper.mapGroups(
        apolloClient.query(
            TeamSeasonsQuery(
                teamId = preferences.teamId,
                withStats = Optional.present(preferences.hasStats),
                withFavoriteTournaments = Optional.present(preferences.isFavorite),
                withNotificationsTournaments = Optional.present(preferences.hasNotifications),
                withHiddenTournaments = Optional.present(preferences.isHidden),
            )
        ).execute().data?.team?.tournaments?.groups,
        isUser = preferences.isSubscribed
    ) ?: throw EmptyServerDataException("GetTeamSeasonsQuery")
}
