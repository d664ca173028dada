/*
 * isLoading starts true, so the screen shows the loader before page 0 arrives.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

data class ProfilePostsState(
    val userId: String = "",
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val posts: List<Any> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
)
