package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscription
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * A user's post in a feed; ads are spread between these items.
 */
data class PostAdItem(
    val id: String,
    val title: String,
    val specialLabel: String,
    val content: StructuredBodyItem?,
    val imageUrl: String,
    val author: UserModel?,
    val blogSubscription: ContentSubscription?,
    val createdAt: Long,
    val updatedAt: Long,
    val status: PostStatus?,
    val commentsCount: Int,
    val rating: VoteRatingModel,
    val isOwn: Boolean,
    val roles: Set<UserRole>,
) : ContentItem(id)
