package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentItem

/**
 * A comment added to the content [entityId]; [filter] names the screen that added it.
 */
data class CommentCountNotification(
    val entityId: String,
    val entityType: ContentType,
    val filter: String,
    val comment: CommentItem
)
