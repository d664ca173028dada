/*
 * Fetches cost data for one team with a single Apollo GraphQL query and converts the response with
 * CostTeamMapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.TeamCostQuery
import com.valvorix.core.core_network.mapper.CostTeamMapper
import com.valvorix.core.core_network.source.CostTeamNetworkSource

class TagCostTeamNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val costTeamMapper: CostTeamMapper
) : CostTeamNetworkSource {

    override suspend fun getCostTeamData(teamId: String) =
        apolloClient
            .query(TeamCostQuery(teamId))
            .execute()
            .data
            .let {
                // A null response body throws EmptyServerDataException carrying the query name and
                // the team ID; any non-null body is mapped as a whole.
                costTeamMapper.map(
                    it ?: throw EmptyServerDataException("GetTeamCostQuery $teamId")
                )
            }

}
