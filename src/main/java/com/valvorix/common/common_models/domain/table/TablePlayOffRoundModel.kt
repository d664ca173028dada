/*
 * Groups the play-off matches of one named round with its start and end dates.
 */
package com.valvorix.common.common_models.domain.table

data class TablePlayOffRoundModel(
    val name: String,
    val matches: List<TablePlayOffMatchModel>,
    val startDate: String,
    val endDate: String,
)
