/*
 * Wraps the id of the match whose short info is wanted.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchShortInfo(
    val matchId: String,
)
