package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The top of a post page: its title and subtitle.
 */
data class PostHeaderModel(
    val title: String,
    val subtitle: String,
) : ContentItem("post_header")
