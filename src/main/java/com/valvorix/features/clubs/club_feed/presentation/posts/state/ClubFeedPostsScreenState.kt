/*
 * Immutable snapshot of the club feed posts screen. It holds load and error flags for the first
 * load and for later pages, paging counters, the chosen and offered filters, an optional header
 * banner and the current user's roles.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.clubs.club_feed.presentation.posts.models.PostsFilter

/**
 * Defaults describe a fresh screen: nothing loading, page 1 of size 20, NEW selected and offered
 * before POPULAR, and only the ordinary user role.
 */
internal data class ClubFeedPostsScreenState(
    val renderItems: List<Any> = listOf(),
    val posts: List<Any> = listOf(),
    val adPosition: Int = 3,
    val error: Boolean = false,
    val loading: Boolean = false,
    val postsError: Boolean = false,
    val postsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val selectedPostFilter: PostsFilter = PostsFilter.NEW,
    val availablePostFilters: List<PostsFilter> = listOf(
        PostsFilter.NEW,
        PostsFilter.POPULAR,
    ),
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
