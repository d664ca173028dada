package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * A post as its page shows it: header, body blocks, caption, authors, tags and vote.
 */
data class Post2(
    val id: String,
    val title: String,
    val subtitle: String,
    val body: List<StructuredBodyItem>,
    val bodyExtra: List<StructuredBodyItem>,
    val caption: String,
    val captionSize: Int,
    val url: String,
    val commentsCount: Int,
    val authors: List<UserModel>,
    val authorName: String,
    val authorSlug: String,
    val authorAvatar: String,
    val publishedAt: Long,
    val tags: List<MatchTags>,
    val isEditable: Boolean,
    val vote: VoteRatingModel,
    val categoryId: String,
    val categoryName: String,
) {
    /**
     * A post with no title and no body blocks has nothing to show.
     */
    fun isEmpty(): Boolean = title.isEmpty() && body.isEmpty() && bodyExtra.isEmpty()
}
