package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentType

/**
 * What a comment belongs to: the content's id, slug and type.
 */
data class PagingInfo(
    val typeId: String,
    val slug: String,
    val type: ContentType,
)
