/*
 * Holds one table stage with its type, name, dates and optional row lists, legends and rank
 * changes.
 */
package com.valvorix.common.common_models.domain.table

data class TableModel(
    val stageType: TableStageType,
    val stageName: String,
    val stageEndDate: String,
    val stageStartDate: String,
    val groups: List<TableGroup>? = null,
    val qualifications: List<TableGroupEnd>? = null,
    val playOffs: List<TablePlayOffRoundModel>? = null,
    val regulars: List<TableRegularModel>? = null,
    val tournamentsLegends: Set<TournamentLegend>? = null,
    val rankChanges: Set<TableRankChange>? = null,
) {
    /**
     * True when groups, qualifications, regulars or play-offs is non-null and non-empty; legends
     * or rank changes alone give false.
     */
    fun hasAnyItems(): Boolean {
        return !groups.isNullOrEmpty()
            || !qualifications.isNullOrEmpty()
            || !regulars.isNullOrEmpty()
            || !playOffs.isNullOrEmpty()
    }
}
