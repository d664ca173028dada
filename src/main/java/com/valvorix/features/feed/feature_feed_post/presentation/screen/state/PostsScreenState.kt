/*
 * Immutable snapshot of the feed posts screen: paging and error flags, shown items, string and
 * vote-type pairs with votes in progress, the sport filter and the signed-in user.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * Defaults give an idle, empty screen with refresh enabled and only the USER role.
 */
internal data class PostsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: List<FeedAppearance> = emptyList(),
    val voteProgressSet: Set<Pair<String, VoteType>> = emptySet(),
    val selectedSport: Sport? = null,
    val bestPostShown: Boolean = false,
    val authUserId: String = "",
    val sports: List<Sport> = emptyList(),
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
