/*
 * Carries an optional error and a list of hits; they default to null and to an empty list.
 */
package com.valvorix.common.common_models.domain.search

class SearchResult(
    val error: Throwable? = null,
    val searchResult: List<SearchModel> = emptyList(),
)
