package com.valvorix.common.common_models.domain.poll

/**
 * A vote in a poll: the options chosen.
 */
data class PollVote(
    val pollId: String,
    val optionIds: Set<String>,
)
