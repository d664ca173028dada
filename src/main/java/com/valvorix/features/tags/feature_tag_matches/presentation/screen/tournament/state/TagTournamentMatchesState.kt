package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.core.core_network.models.TagMatchesSeason

/**
 * A tournament tag's matches tab: the pages of seasons loaded so far, the filters and the list
 * derived from them (uiState).
 */
data class TagTournamentMatchesState(
    val tagObjectId: String,
    val adModel: ContentItem? = null,
    val ad: AdsHeaderBannerModel? = null,
    val filters: TagTournamentMatchesFilters = TagTournamentMatchesFilters(),
    val page: Int = 1,
    val isFreshLoad: Boolean = true,
    val isRefreshing: Boolean = false,
    val isPagerLoading: Boolean = false,
    val hasMoreData: Boolean = false,
    val showError: Boolean = false,
    val seasons: List<TagMatchesSeason> = emptyList(),
    val searchState: TagTournamentMatchesSearchState = TagTournamentMatchesSearchState(),
    val shareLink: String = "",
    val uiState: List<ContentItem> = emptyList(),
)
