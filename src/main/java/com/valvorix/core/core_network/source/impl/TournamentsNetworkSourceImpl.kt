/*
 * Fetches tournament data through Apollo GraphQL queries and turns the responses into domain
 * models. Each method builds its query, with the language code turned into a query locale where
 * the query takes one. It then runs the query, follows a chain of nullable fields in the response
 * and passes the node it reaches to an injected mapper. If any step in the chain is null, the
 * method throws an EmptyServerDataException naming the query. Calls share no state beyond the
 * injected client and mappers, so they can be made in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.TournamentStatistics
import com.valvorix.common.common_models.domain.tournament.Tournament
import com.valvorix.common.common_models.domain.tournament.TournamentSquad
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.GetTournamentParticipantsQuery
import com.valvorix.core.core_network.GetTournamentStatisticsQuery
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TournamentMapper
import com.valvorix.core.core_network.mapper.TournamentSquadMapper
import com.valvorix.core.core_network.source.TournamentsNetworkSource

class TournamentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tournamentsMapper: TournamentMapper,
    private val tournamentParticipantsMapper: TournamentSquadMapper,
    private val localeMapper: LanguageMapper
) : TournamentsNetworkSource {

    override suspend fun getShortTournamentListByCountryId(
        id: String,
        languageCode: String
    ): List<Tournament> {
        // The caller's language code is turned into the query's locale value by LanguageMapper
        // before the query is built.
        val apolloCall = apolloClient.query(
            GetShortTournamentListByCountryIdQuery(
                countryId = id,
                locale = localeMapper.fromLocaleCode(languageCode)
            )
        )
        // A null at any step (data, country, tournaments, page or items) throws the exception.
        // That includes a response that carries errors and no data. An empty items list is not
        // null, so it still goes to the mapper.
        return apolloCall.execute().data?.country?.tournaments?.page?.items?.let { items ->
            tournamentsMapper.mapTournaments(items)
        } ?: throw EmptyServerDataException("GetShortTournamentListByCountryIdQuery")
    }

    override suspend fun getRecommendedTournaments(languageCode: String): RecommendedTournaments {
        val apolloCall = apolloClient.query(
            GetTournamentsRecommendationsQuery(
                locale = localeMapper.fromLocaleCode(languageCode)
            )
        )
        // Here the whole recommendations page is handed to mapRecommendations, not just a list of
        // items, so the mapper receives the page object itself.
        return apolloCall.execute().data?.recommendations?.page?.let { page ->
            tournamentsMapper.mapRecommendations(page)
        } ?: throw EmptyServerDataException("GetTournamentsRecommendationsQuery")
    }

    override suspend fun getTournamentParticipants(
        tournamentId: String,
        languageCode: String
    ): TournamentSquad {
        val apolloCall = apolloClient.query(
            GetTournamentParticipantsQuery(
                tournamentId
            )
        )
        // The participants come from tournament.squad.node. A tournament with no squad node throws
        // in the same way as a missing tournament.
        return apolloCall.execute().data?.tournament?.squad?.node?.let { node ->
            tournamentParticipantsMapper.mapTournament(node)
        } ?: throw EmptyServerDataException("GetTournamentParticipantsQuery")
    }

    override suspend fun getTournamentSeasons(
        tournamentId: String,
        languageCode: String
    ): TournamentStatistics {
        // The mapper is called even when the response holds no statistics. The exception is
        // thrown only when mapStatistics itself returns null, so whether absent statistics fail
        // depends on that mapper.
        return tournamentsMapper.mapStatistics(
            apolloClient.query(
                GetTournamentStatisticsQuery(tournamentId)
            ).execute().data?.tournament?.statistics?.statistics
        ) ?: throw EmptyServerDataException("GetTournamentStatisticsQuery")
    }
}
