package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.user.UserModel

/**
 * Who wrote a post and when it was published.
 */
data class PostAuthorModel(
    val authors: List<UserModel>,
    val authorName: String,
    val authorSlug: String,
    val postDate: Long,
    val authorImage: String,
) : ContentItem("post_author")
