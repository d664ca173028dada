/*
 * Fetches cost data for one person with a single Apollo GraphQL query and converts the response
 * with TagPersonCostMapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.PersonCostQuery
import com.valvorix.core.core_network.mapper.TagPersonCostMapper
import com.valvorix.core.core_network.source.CostPersonNetworkSource

class TagCostPersonNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagPersonCostMapper: TagPersonCostMapper,
) : CostPersonNetworkSource {

    override suspend fun getCostPersonData(personId: String) =
        apolloClient
            .query(PersonCostQuery(personId))
            .execute()
            .data
            .let {
                // A null response body throws EmptyServerDataException naming the query and the
                // person ID; otherwise the whole data object is mapped.
                tagPersonCostMapper.map(
                    it ?: throw EmptyServerDataException("GetPersonCostQuery $personId")
                )
            }
}
