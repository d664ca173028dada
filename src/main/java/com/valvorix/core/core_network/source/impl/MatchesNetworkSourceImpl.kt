/*
 * Fetches teaser match lists for a team, a tournament, a player and the popular feed through an
 * Apollo GraphQL client and turns them into domain models. Each method runs one query with
 * execute() and walks a chain of nullable fields down to the block that holds the matches. If any
 * link in that chain is null, it throws EmptyServerDataException named after the query. Otherwise
 * it passes the block's past, current and upcoming parts to TeaserMatchesMapper as last, current
 * and next.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.source.MatchesNetworkSource

class MatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val teaserMatchesMapper: TeaserMatchesMapper,
) : MatchesNetworkSource {

    /**
     * Builds full teaser models for a team from the matches block of its tournament.
     */
    override suspend fun getTeamTeaserMatches(
        teamId: String,
        locale: String
    ): List<TeaserMatchModel> {
        // A null anywhere from data down to matches ends the call with an exception, so callers
        // never get a result for a missing block.
        val response = apolloClient
            .query(
                GetTeamTeaserMatchesQuery(
                    id = teamId,
                )
            )
            .execute()
            .data
            ?.teams
            ?.team
            ?.tournament
            ?.matches
            ?: throw EmptyServerDataException("GetTeamTeaserMatchesQuery")

        // Only the outer lists fall back to empty: if nodes is null, last becomes an empty list,
        // but a null entry inside nodes stays a null element for the mapper. Here nodes becomes
        // last, info becomes current and items becomes next.
        return teaserMatchesMapper.mapTeaserMatches(
            last = (response.nodes?.map { it?.matchShortDataFragment } ?: emptyList()),
            current = response.info?.matchShortDataFragment,
            next = response.items?.map { it?.matchShortDataFragment } ?: emptyList(),
        )
    }

    // The mapper returns null when there is nothing to show
    override suspend fun getPopularShortTeaserMatches(
        locale: String
    ) = teaserMatchesMapper.mapPopularTeaserMatches(
        apolloClient
            .query(
                GetPopularTeaserMatchesQuery(
                    teaserMatchesCount = 9
                )
            )
            .execute()
            .data
            ?.teaserQueries
            ?.popularMatches
    ) ?: throw EmptyServerDataException("GetPopularTeaserMatchesQuery")

    /**
     * Same shape as the team teaser, but reads stat.football.stat_team.teaser and maps to the
     * shorter ShortTeaserMatchModel.
     */
    override suspend fun getTeamShortTeaserMatches(
        teamId: String,
        locale: String
    ): List<ShortTeaserMatchModel> {
        val response = apolloClient
            .query(
                GetTeamShortTeaserMatchesQuery(
                    teamId = teamId,
                )
            )
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.teaser
            ?: throw EmptyServerDataException("GetTeamShortTeaserMatchesQuery")

        return teaserMatchesMapper.mapShortTeaserMatches(
            last = (response.last?.map { it?.matchShortTeaserDataFragment } ?: emptyList()),
            current = response.current?.matchShortTeaserDataFragment,
            next = response.next?.map { it?.matchShortTeaserDataFragment } ?: emptyList(),
        )
    }

    /**
     * In this query's matches block the list entries are non-null, so the mapping below needs no
     * per-element null checks.
     */
    override suspend fun getTournamentTeaserMatches(
        tournamentId: String,
        locale: String
    ): List<TeaserMatchModel> {
        val response = apolloClient
            .query(
                GetTournamentTeaserMatchesQuery(
                    id = tournamentId,
                )
            )
            .execute()
            .data
            ?.tournament
            ?.node
            ?.item
            ?.pager
            ?.matches
            ?: throw EmptyServerDataException("GetTournamentTeaserMatchesQuery")

        // Here info is a list, and only its first entry becomes the current match. An empty or
        // absent info gives a null current, and an info of two matches passes just the first.
        return teaserMatchesMapper.mapTeaserMatches(
            last = response.nodes?.map { it.matchShortDataFragment } ?: emptyList(),
            current = response.info?.firstOrNull()?.matchShortDataFragment,
            next = response.items?.map { it.matchShortDataFragment } ?: emptyList(),
        )
    }

    override suspend fun getPlayerTeaserMatches(
        playerId: String,
        locale: String
    ): List<TeaserMatchModel> {
        // Reads the teaser of the player's current club, so a player without a currentClub makes
        // this call throw rather than return an empty list.
        val response = apolloClient
            .query(
                GetPlayerTeaserMatchesQuery(
                    playerId = playerId,
                )
            )
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_player
            ?.currentClub
            ?.teaser
            ?: throw EmptyServerDataException("GetPlayerTeaserMatchesQuery")

        return teaserMatchesMapper.mapTeaserMatches(
            last = (response.last?.map { it?.matchShortDataFragment } ?: emptyList()),
            current = response.current?.matchShortDataFragment,
            next = response.next?.map { it?.matchShortDataFragment } ?: emptyList(),
        )
    }
}
