/*
 * Picks a round by id or by tour number; either one may be null.
 */
package com.valvorix.core.core_network.models

data class MatchTabRoundFilter(
    val roundId: String?,
    val tourNumber: Int?,
)
