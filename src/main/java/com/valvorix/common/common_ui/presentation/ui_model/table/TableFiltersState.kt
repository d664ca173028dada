/*
 * Holds the current choice for each table filter; every field defaults to null, so a new state
 * starts with nothing selected.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

data class TableFiltersState(
    val selectedSeason: String? = null,
    val selectedTournament: String? = null,
    val selectedStage: String? = null,
    val selectedGroup: String? = null,
    val selectedRound: String? = null,
    val selectedSide: TableSideUIModel? = null,
)
