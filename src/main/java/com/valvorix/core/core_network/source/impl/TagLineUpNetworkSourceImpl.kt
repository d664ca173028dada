/*
 * Loads a team's line-up or its loaned players; both run the same GetTeamLineUpQuery and differ
 * only in which TagLineUpMapper method reads the team node.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.source.TagLineUpNetworkSource

internal class TagLineUpNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagLineUpMapper: TagLineUpMapper,
) : TagLineUpNetworkSource {

    /**
     * A null team still reaches the mapper; only a null mapped result throws.
     */
    override suspend fun loadTeamLineUp(teamId: String) =
        tagLineUpMapper.mapLineUp(apolloClient.query(GetTeamLineUpQuery(teamId)).execute().data?.team)
            ?: throw EmptyServerDataException("GetTeamLineUpQuery")

    /**
     * Each call runs the query again, and a failure here carries the same GetTeamLineUpQuery
     * message.
     */
    override suspend fun loadTeamLoanedPlayers(teamId: String) =
        tagLineUpMapper.mapLoanedPlayers(apolloClient.query(GetTeamLineUpQuery(teamId)).execute().data?.team)
            ?: throw EmptyServerDataException("GetTeamLineUpQuery")
}
