/*
 * Loads tournament cost data over GraphQL through Apollo in two ways: a list of top cost
 * tournaments, and the cost tab for one tournament. Each method runs one query and hands the
 * generated data to a mapper, throwing EmptyServerDataException when the needed data or the mapped
 * result is null.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.cost.TournamentCostTab
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.TopCostTournamentsQuery
import com.valvorix.core.core_network.TournamentCostTabDataQuery
import com.valvorix.core.core_network.mapper.TagTournamentCostTabMapper
import com.valvorix.core.core_network.mapper.TournamentsMapper
import com.valvorix.core.core_network.source.CostTournamentNetworkSource

class TagCostTournamentNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTournamentCostTabMapper: TagTournamentCostTabMapper,
    private val tournamentsMapper: TournamentsMapper
) : CostTournamentNetworkSource {

    override suspend fun getTopCostTournaments() =
        apolloClient
            .query(TopCostTournamentsQuery())
            .execute()
            .data
            ?.node
            ?.tournamentsNode
            ?.tournaments
            .let {
                // Only a missing tournaments list throws; each entry is unwrapped to its
                // tournament before the list is mapped.
                tournamentsMapper.map(
                    (it ?: throw EmptyServerDataException("GetTopCostTournamentsQuery"))
                        .map {
                            it.tournament
                        }
                )
            }

    override suspend fun getCostTournamentData(tournamentId: String): TournamentCostTab =
        apolloClient
            .query(TournamentCostTabDataQuery(tournamentId))
            .execute()
            .data
            .let {
                // Tournament details and the cost-tab fragment come from one response and may each
                // be null; the exception is thrown only when the mapper returns null.
                tagTournamentCostTabMapper.map(
                    it?.tournamentInfo?.tournament?.tournamentDetail,
                    it?.costTab?.costTabFragment?.tournamentCostTabFragment
                ) ?: throw EmptyServerDataException("GetTournamentCostTabDataQuery")
            }
}
