/*
 * commentId holds the target's id whatever contentType says, and votesResult and votesRating
 * return result and amount unchanged.
 */
package com.valvorix.common.common_models.domain.vote

import com.valvorix.common.common_models.domain.ContentType

/**
 * A vote cast on a comment or post: which one, up or down, and by how much it moves the rating.
 */
data class Vote(
    val commentId: String,
    val contentType: ContentType,
    val result: VoteResult,
    val amount: Int,
) {
    val votesResult: VoteResult get() = result
    val votesRating: Int get() = amount
}
