/*
 * Each method takes the current SearchScreenState and returns a copy without mutating its input.
 * showRecommendations is the only one that fills recommendations, which the other fallbacks reuse.
 */
package com.example.feature_search.presentation.screen.state

import com.example.feature_search.presentation.screen.mapper.SearchUIMapper
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.core.core_network.models.RecommendationsResponse
import javax.inject.Inject

class SearchStateReducer @Inject constructor(
    private val searchUIMapper: SearchUIMapper
) {
    fun updateSearchValue(
        state: SearchScreenState,
        value: String
    ): SearchScreenState {
        // A new query resets data to the stored recommendations and clears any error.
        return state.copy(
            searchValue = value,
            loading = false,
            data = state.recommendations,
            error = null
        )
    }

    fun showError(
        state: SearchScreenState,
        value: String,
        error: Throwable
    ): SearchScreenState {
        // Same fallback as updateSearchValue, but the error is stored.
        return state.copy(
            searchValue = value,
            loading = false,
            data = state.recommendations,
            error = error
        )
    }

    fun showResults(
        state: SearchScreenState,
        data: SearchResult,
        value: String
    ): SearchScreenState {
        // The error comes from the result itself, so tags and an error can be set together.
        return state.copy(
            searchValue = value,
            loading = false,
            data = searchUIMapper.mapTags(data.searchResult),
            error = data.error
        )
    }

    fun showRecommendations(
        state: SearchScreenState,
        data: RecommendationsResponse
    ): SearchScreenState {
        // groupBy keeps first-seen type order: items PLAYERS a, TOURNAMENTS b, PLAYERS c become
        // [players title, a, c, tournaments title, b], with c flagged last.
        val groupedByType = data.items.groupBy { it.recommendationsTagsType }
        val recommendationItems = mutableListOf<ContentItem>()

        groupedByType.forEach { (type, tags) ->
            recommendationItems.add(
                searchUIMapper.mapTypeTitle(type)
            )

            recommendationItems.addAll(
                searchUIMapper.mapTags(tags)
            )
        }
        // The same list fills both data and recommendations; searchValue stays unchanged.
        return state.copy(
            loading = false,
            data = recommendationItems,
            recommendations = recommendationItems,
            error = null
        )
    }
}
