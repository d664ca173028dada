package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The row under a post's header: its comment count and the link to share.
 */
data class PostInfoModel(
    val postId: String,
    val commentsCount: Int,
    val url: String,
) : ContentItem("post_info_$postId")
