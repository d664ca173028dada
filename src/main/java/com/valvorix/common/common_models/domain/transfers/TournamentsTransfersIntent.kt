/*
 * Tournament counterpart of the team transfers request, carrying an extra selectedTeams list of
 * team ids.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentsTransfersIntent(
    val tournamentId: String,
    val pageSize: Int,
    val targetPage: Int,
    val order: TransfersSortType,
    val year: Int,
    val window: TransfersWindow,
    val direction: TransfersDirection,
    val selectedTeams: List<String>,
)
