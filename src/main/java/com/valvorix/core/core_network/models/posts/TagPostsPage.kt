package com.valvorix.core.core_network.models.posts

import com.valvorix.common.common_models.domain.posts.PostAdItem

/**
 * One page of a tag's posts as post cards; hasMore tells whether another page can be requested.
 */
data class TagPostsPage(
    val posts: List<PostAdItem>,
    val hasMore: Boolean,
)
