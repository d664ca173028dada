package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.search.SearchModel

/** The recommended tags for the search screen, each with the section it is recommended in. */
data class RecommendationsResponse(
    val items: List<SearchModel>,
)
