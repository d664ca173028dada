/*
 * Declares one suspending search returning result items for a query and a language.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.search.SearchResultItem

interface SearchNetworkSource {

    suspend fun search(query: String, languageCode: String): List<SearchResultItem>
}
