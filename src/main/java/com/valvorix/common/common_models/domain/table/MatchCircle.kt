/*
 * Pairs a match id with its result state, which may be null.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.MatchResultState

data class MatchCircle(
    val matchId: String,
    val result: MatchResultState?,
)
