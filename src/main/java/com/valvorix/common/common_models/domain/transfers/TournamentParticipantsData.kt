/*
 * Teams mapped by id, plus per-year lists of team ids.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentParticipantsData(
    val teamsById: Map<String, TransferTeam>,
    val teamIdsByYear: Map<Int, List<String>>,
)
