/*
 * Builds the match-tab filters and filtered match lists for teams and tournaments. Filter calls
 * fetch the seasons or tournament node and hand it to the matching TagTabMatchesMapper method;
 * match calls send the intent's fields as query arguments and map tagTabMatchesFragment with
 * mapMatches. In every call a missing node throws EmptyServerDataException inside the argument, so
 * the mapper never receives null.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTeamTabMatchesQuery
import com.valvorix.core.core_network.GetTournamentTabFiltersQuery
import com.valvorix.core.core_network.GetTournamentTabMatchesQuery
import com.valvorix.core.core_network.TeamSeasonsQuery
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper
import com.valvorix.core.core_network.models.GetTeamMatchesIntent
import com.valvorix.core.core_network.models.GetTournamentMatchesIntent
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_network.type.StatResult

/**
 * The last-sync value the filters calls take is passed to no query.
 */
internal class TagTabMatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTabMatchesMapper: TagTabMatchesMapper,
) : TagTabMatchesNetworkSource {

    /**
     * Only team.tournaments.groups reaches mapTeamFilters; teamId alone goes to the query.
     */
    override suspend fun getMatchesTeamFiltersData(teamId: String, lastSync: String) =
        tagTabMatchesMapper.mapTeamFilters(
            apolloClient.query(TeamSeasonsQuery(teamId = teamId)).execute().data?.team?.tournaments?.groups
                ?: throw EmptyServerDataException("TeamSeasonsQuery")
        )

    /**
     * tournamentId is given to the mapper as well as the query, alongside the tournament node.
     */
    override suspend fun getMatchesTournamentFiltersData(tournamentId: String, lastSync: String) =
        tagTabMatchesMapper.mapTournamentFilters(
            tournamentId,
            apolloClient.query(GetTournamentTabFiltersQuery(tournamentId)).execute().data?.tournament
                ?: throw EmptyServerDataException("GetTournamentTabFiltersQuery")
        )

    /**
     * A null result is sent as null; toStatResult runs only for a set value.
     */
    override suspend fun getFilteredTeamMatches(getTeamMatchesIntent: GetTeamMatchesIntent) =
        tagTabMatchesMapper.mapMatches(
            apolloClient.query(
                GetTeamTabMatchesQuery(
                    teamId = getTeamMatchesIntent.teamId,
                    seasonIds = getTeamMatchesIntent.seasonsIds,
                    result = getTeamMatchesIntent.result?.toStatResult(),
                )
            ).execute().data?.matches?.tagTabMatchesFragment
                ?: throw EmptyServerDataException("GetTeamTabMatchesQuery")
        )

    /**
     * The with block exposes the intent's fields by name; matchStatus is sent as its enum
     * constant's name, and the round id and tour number come from roundFilter.
     */
    override suspend fun getFilteredTournamentMatches(getTournamentMatchesIntent: GetTournamentMatchesIntent) =
        with(getTournamentMatchesIntent) {
            tagTabMatchesMapper.mapMatches(
                apolloClient.query(
                    GetTournamentTabMatchesQuery(
                        seasonId = seasonId,
                        page = currentPage,
                        pageSize = pageSize,
                        matchStatus = matchStatus.name,
                        teamId = teamId,
                        roundId = roundFilter.roundId,
                        tourNumber = roundFilter.tourNumber,
                    )
                ).execute().data?.matches?.tagTabMatchesFragment
                    ?: throw EmptyServerDataException("GetTournamentTabMatchesQuery")
            )
        }

    /**
     * Maps WIN, DRAW and LOSE one to one; the when is exhaustive, so a new MatchResultState needs
     * a branch here.
     */
    private fun MatchResultState.toStatResult(): StatResult = when (this) {
        MatchResultState.WIN -> StatResult.WIN
        MatchResultState.DRAW -> StatResult.DRAW
        MatchResultState.LOSE -> StatResult.LOSE
    }
}
