/*
 * Fetches a shareable page URL over GraphQL: the mapper builds an Apollo query from the intent and
 * locale, and if the response has no data, page or url, the method throws EmptyServerDataException
 * instead of returning.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.mapper.PageShareLinkMapper
import com.valvorix.core.core_network.models.PageShareLinkIntent
import com.valvorix.core.core_network.source.PageNetworkSource

class PageNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val pageMapper: PageShareLinkMapper
) : PageNetworkSource {
    override suspend fun loadShareLink(intent: PageShareLinkIntent, locale: String): String {
        val query = apolloClient.query(pageMapper.mapShareLink(intent, locale)).execute()
        return query.data?.page?.url ?: throw EmptyServerDataException("GetPageShareUrlQuery")

    }
}
