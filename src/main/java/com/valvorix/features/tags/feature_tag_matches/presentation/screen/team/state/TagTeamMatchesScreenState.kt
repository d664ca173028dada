/*
 * Holds the whole team-matches screen: loaded seasons and the render items built from them, paging
 * and loading flags, ads, share link, filters and the ids of matches whose subscription is
 * changing.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.core.core_network.models.TagMatchesSeason

/**
 * renderItems is a derived view of the other fields, rebuilt by the updater's refreshRenderItems.
 */
data class TagTeamMatchesScreenState(
    val objectId: String,
    val renderItems: List<ContentItem> = emptyList(),
    val currentPage: Int = 0, // 0 - have not been loaded yet
    val reloading: Boolean = false,
    val error: Boolean = false,
    val loadingMore: Boolean = false,
    val loadingMoreError: Boolean = false,
    val hasMoreMatches: Boolean = false,
    val adModel: ContentItem? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val shareLink: String = "",
    val loadedSeasons: List<TagMatchesSeason> = emptyList(),
    val filtersState: TagTeamMatchesFiltersState = TagTeamMatchesFiltersState(),
    val changingSubscriptionMatchesIds: Set<String> = linkedSetOf()
)
