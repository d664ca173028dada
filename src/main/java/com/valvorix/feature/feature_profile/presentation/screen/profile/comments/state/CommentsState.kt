/*
 * State of the comments screen. comments holds only the loaded rows, and items adds a trailing
 * loading or error row; isLoading starts true because page 0 is requested at start.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentItem

data class CommentsState(
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val items: List<ProfileCommentItem> = emptyList(),
    val comments: List<ProfileCommentItem> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
)
