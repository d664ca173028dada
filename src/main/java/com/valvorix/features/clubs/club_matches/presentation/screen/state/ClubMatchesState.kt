package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_network.models.TagMatchesSeason

/**
 * The club's matches screen: the filters, the loaded seasons of matches or the table, and the
 * list items built from them.
 */
data class ClubMatchesState(
    val tagObjectId: String,
    val matchesFilterState: MatchesFilterState = MatchesFilterState(),
    val tableState: TableState = TableState(),
    val seasons: List<TagMatchesSeason> = emptyList(),
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val showEmptyScreen: Boolean = false,
    val showBottomDivider: Boolean = false,
    val showBottomLoading: Boolean = false,
    val showBottomError: Boolean = false,
    val isTableError: Boolean = false,
    val headerBanner: AdsHeaderBannerUIModel? = null,
    val topAd: ContentItem? = null,
    val searchText: String = "",
    val scrollToTop: Boolean = false,
    val hasUnreadDiscussions: Boolean = false,
)
