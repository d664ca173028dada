/*
 * Identifies the match whose details are wanted, by its id alone.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchDetails(
    val matchId: String,
)
