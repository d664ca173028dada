/*
 * Runs a tag search for a query text in a language and returns the result sections mapped into
 * SearchResultItem entries.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.search.SearchResultItem
import com.valvorix.core.core_network.TagsSearchQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.source.SearchNetworkSource

internal class SearchNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val searchMapper: RecommendationsMapper,
) : SearchNetworkSource {

    override suspend fun search(query: String, languageCode: String): List<SearchResultItem> {
        // query is sent as given; the language code goes through LanguageMapper first.
        val apolloCall = apolloClient.query(
            TagsSearchQuery(
                query = query,
                language = localeMapper.fromLocaleCode(languageCode)
            )
        )
        // Null sections still reach mapSections; only a null from it throws, so an empty list it
        // returns is an ordinary empty search.
        return searchMapper.mapSections(apolloCall.execute().data?.search?.sections)
            ?: throw EmptyServerDataException("TagsSearchQuery")
    }
}
