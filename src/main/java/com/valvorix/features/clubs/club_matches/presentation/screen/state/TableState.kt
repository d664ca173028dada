/*
 * Holds the table-mode data: the loaded stages, the stage on screen, tournament lists keyed by
 * season name, and the active table filters.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableModel

data class TableState(
    val currentStage: TableModel? = null,
    val tournamentSeasons: List<SeasonTournament>? = null,
    val teamSeasonsAndTournaments: Map<String, List<SeasonTournament>>? = null,
    val table: List<TableModel> = emptyList(),
    val tableFiltersState: TableFiltersState = TableFiltersState(),
)
