/*
 * Paging, sort and filter parameters for one page of a team's transfers.
 */
package com.valvorix.common.common_models.domain.transfers

data class TeamTransfersIntent(
    val teamId: String,
    val pageSize: Int,
    val targetPage: Int,
    val order: TransfersSortType,
    val year: Int,
    val window: TransfersWindow,
    val direction: TransfersDirection,
)
