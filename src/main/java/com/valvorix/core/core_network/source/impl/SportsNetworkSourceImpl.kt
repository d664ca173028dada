/*
 * Loads the sports list over GraphQL, maps it to sport filters and always returns an
 * OperationResult instead of throwing.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.source.SportsNetworkSource

class SportsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val sportsMapper: SportFilterMapper,
    private val localeMapper: LanguageMapper,
) : SportsNetworkSource {
    override suspend fun loadSports(
        locale: String
    ) = try {
        val data = apolloClient.query(SportsListQuery()).execute().data
        val sports = sportsMapper.toSportFilters(
            data?.sports?.fragment?.items
        )
        // An empty mapped list is reported as a Failure with EmptyServerDataException, never as a
        // Success holding an empty list.
        if (sports.isEmpty()) {
            OperationResult.Failure(EmptyServerDataException("SportsListQuery()"))
        } else {
            OperationResult.Success(sports)
        }
    } catch (e: Exception) {
        // Any exception from the query or the mapper becomes a Failure, so callers never have to
        // catch errors from this method.
        OperationResult.Failure(e)
    }
}
