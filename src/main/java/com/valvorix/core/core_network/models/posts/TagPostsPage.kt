package com.valvorix.core.core_network.models.posts

import com.valvorix.common.common_models.domain.posts.Post

/**
 * One page of a tag's posts; hasMore tells whether another page can be requested.
 */
data class TagPostsPage(
    val posts: List<Post>,
    val hasMore: Boolean,
)
