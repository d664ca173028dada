/*
 * Fetches recommendations for a language code with RecommendationsQuery and turns the response
 * into a RecommendationsModel with RecommendationsMapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.RecommendationsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.models.RecommendationsModel
import com.valvorix.core.core_network.source.RecommendationsNetworkSource

internal class RecommendationsNetworkSourceImpl(
    private val localeMapper: LanguageMapper,
    private val searchMapper: RecommendationsMapper,
    private val apolloClient: ApolloClient,
) : RecommendationsNetworkSource {

    override suspend fun getRecommendations(languageCode: String): RecommendationsModel {
        // The mapped language goes into the query directly, not wrapped in Optional as in the news
        // and push sources.
        val apolloCall = apolloClient.query(
            RecommendationsQuery(language = localeMapper.fromLocaleCode(languageCode))
        )
        // Only a missing recommendations node throws; whatever map returns is used as is.
        return apolloCall.execute().data?.recommendations?.let { recommendations ->
            searchMapper.map(recommendations)
        } ?: throw EmptyServerDataException("RecommendationsQuery")
    }
}
