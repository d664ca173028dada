/*
 * A row for the remaining replies of a root. Its id comes from rootCommentId, so there is one per
 * root.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentItem

data class MoreRepliesItem(
    val rootCommentId: String,
    val remaining: Int,
) : ContentItem("more_replies_$rootCommentId")
