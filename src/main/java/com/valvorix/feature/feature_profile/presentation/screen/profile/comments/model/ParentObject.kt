package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType

/**
 * The news or post a comment was left under.
 */
data class ParentObject(
    val id: String,
    val type: UserCommentParentObjectContentType,
    val title: String,
)
