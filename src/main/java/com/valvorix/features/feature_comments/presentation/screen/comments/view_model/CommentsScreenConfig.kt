/*
 * Carries the content id, its type and an optional starting cursor for one comments screen, read
 * through getter methods.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.ContentType

/**
 * The content whose comments the screen shows; [pageCursor] is where the first load starts
 * (null: from the first comment).
 */
class CommentsScreenConfig(
    private val id: String,
    private val type: ContentType,
    private val pageCursor: String? = null,
) {
    fun entityId(): String = id

    fun entityType(): ContentType = type

    fun initialPageCursor(): String? = pageCursor
}
