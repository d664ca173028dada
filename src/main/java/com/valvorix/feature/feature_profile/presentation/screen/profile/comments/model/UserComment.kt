/*
 * A comment row with its author, text, vote rating and the news or post it belongs to; its getters
 * turn nullable or empty fields into simple flags for the view.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

data class UserComment(
    override val itemId: String,
    val name: String,
    val username: String,
    val avatarUrl: String,
    val text: String?,
    val isDeleted: Boolean,
    val rating: String,
    val isPositive: Boolean,
    val isNegative: Boolean,
    val parentObject: ParentObject,
    val parentComment: ParentComment?,
) : ProfileCommentItem {

    val textOrEmpty: String get() = text.orEmpty()

    /**
     * An empty title counts as no parent, even though parentObject itself is never null.
     */
    val hasParentObject: Boolean get() = parentObject.title.isNotEmpty()

    val hasRating: Boolean get() = isPositive || isNegative
}
