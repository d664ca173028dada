package com.valvorix.features.feature_vote_core.domain

import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * A vote made on a post, with the post's rating after it.
 */
data class VoteResult(
    val postId: String,
    val value: VoteRatingModel,
)
