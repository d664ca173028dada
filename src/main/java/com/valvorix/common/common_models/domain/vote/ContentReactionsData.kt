/*
 * Records one reaction: the content id and type, the VoteResult kind, and an integer value.
 */
package com.valvorix.common.common_models.domain.vote

import com.valvorix.common.common_models.domain.ContentType

data class ContentReactionsData(
    val contentId: String,
    val contentType: ContentType,
    val reactionType: VoteResult,
    val value: Int
)
