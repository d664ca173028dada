package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel

/**
 * The table's filters; null means nothing chosen.
 */
data class TableFiltersState(
    val seasonName: String? = null,
    val tournamentId: String? = null,
    val stageId: String? = null,
    val groupTitle: String? = null,
    val roundName: String? = null,
    val side: TableSideUIModel? = null,
)
