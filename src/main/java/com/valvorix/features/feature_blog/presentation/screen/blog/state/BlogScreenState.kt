package com.valvorix.features.feature_blog.presentation.screen.blog.state

import com.valvorix.common.common_models.domain.posts.Post

/**
 * The blog's posts so far; loading and error are the first page's, pageLoading and pageError a next
 * page's.
 */
data class BlogScreenState(
    val posts: List<Post> = listOf(),
    val loading: Boolean = true,
    val error: Boolean = false,
    val pageLoading: Boolean = false,
    val pageError: Boolean = false,
    val hasMore: Boolean = false,
)
