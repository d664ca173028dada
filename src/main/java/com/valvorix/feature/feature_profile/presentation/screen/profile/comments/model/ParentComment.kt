package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

/**
 * The comment that a user's comment answers.
 */
data class ParentComment(
    val date: String,
    val text: String,
    val isDeleted: Boolean,
)
