package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * The end of a post's body: its rating with the vote buttons, comment count and share link.
 */
data class PostFooterModel(
    val postId: String,
    val isEditable: Boolean,
    val commentsCount: Int,
    val vote: VoteRatingModel,
    val isVoteLoading: Boolean,
    val postShareUrl: String,
) : ContentItem("post_footer_$postId")
