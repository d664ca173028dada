/*
 * Marks a match as a favourite, kept together with its tournament id.
 */
package com.valvorix.common.common_models.domain.match_new.favorite

data class FavoriteMatch(
    val matchId: String,
    val tournamentId: String,
)
