/*
 * The direction of a vote, up or down, or unknown.
 */
package com.valvorix.common.common_models.domain.vote

enum class VoteResult {
    UNKNOWN,
    VOTE_DOWN,
    VOTE_UP
}
