package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Heads the responses shown under the root comment parentId.
 */
data class ReplyHeaderItem(
    val parentId: String,
) : ContentItem("reply_header_$parentId")
