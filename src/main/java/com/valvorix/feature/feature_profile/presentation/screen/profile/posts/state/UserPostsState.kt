/*
 * Pure functions that turn a loaded page or a failure into the next ProfilePostsState; the posts
 * view model calls them inside reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper

/**
 * The posts list's reducer: the first page replaces the list, later pages append.
 */
class UserPostsState(
    private val userPostsUIMapper: UserPostsUIMapper,
) {

    /**
     * For example, with 20 posts after page 1, a page 2 of 10 gives 30 posts; page 0 always
     * discards what was there.
     */
    fun withPage(state: ProfilePostsState, page: Int, userPosts: UserPosts): ProfilePostsState = state.copy(
        isLoading = false,
        error = null,
        posts = if (page == 0) userPostsUIMapper.map(userPosts) else state.posts + userPostsUIMapper.map(userPosts),
        page = page,
        hasMore = userPosts.hasMore,
    )

    /**
     * Keeps the posts already shown and only sets error, which the screen's first branch then
     * shows instead of the list.
     */
    fun withError(state: ProfilePostsState, error: Throwable): ProfilePostsState =
        state.copy(isLoading = false, error = error)
}
