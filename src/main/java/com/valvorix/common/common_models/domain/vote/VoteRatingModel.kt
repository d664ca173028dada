/*
 * Couples a VoteResult with an integer rating.
 */
package com.valvorix.common.common_models.domain.vote

data class VoteRatingModel(
    val selfVoteResult: VoteResult,
    val voteRating: Int
) {
    /**
     * Alias that just returns voteRating.
     */
    val rating: Int get() = voteRating

    companion object {
        /**
         * Fallback instance: UNKNOWN result, zero rating.
         */
        fun getDefault(): VoteRatingModel = VoteRatingModel(VoteResult.UNKNOWN, 0)
    }
}
