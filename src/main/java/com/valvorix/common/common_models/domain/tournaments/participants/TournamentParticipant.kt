/*
 * A tournament participant, with its id and title.
 */
package com.valvorix.common.common_models.domain.tournaments.participants

data class TournamentParticipant(
    val id: String,
    val title: String,
)
