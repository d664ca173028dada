package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.search.SearchResultItem

/**
 * The recommended tags: clubs, then players, then tournaments, each tag once.
 */
data class RecommendationsModel(
    val tags: List<SearchResultItem>,
)
