/*
 * Holds the loaded stages and the user's choices over them: the shown stage, round and match-state
 * selections, and filter state. The team ids come from the match, and the reducer uses the home id
 * to pick a starting stage.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.table.state

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

data class TableState(
    val tableData: List<TableModel> = listOf(),
    val homeTeamId: String? = null,
    val awayTeamId: String? = null,
    val homeTeam: TeamTagModel? = null,
    val awayTeam: TeamTagModel? = null,
    val currentStage: TableModel? = null,
    val selectedPlayOffRound: Int = 0,
    val matchState: MatchState = MatchState.ALL,
    val loadingChangeSubscriptionStatus: Boolean = false,
    val matchSeasonId: String = "",
    val tableFiltersState: TableFiltersState = TableFiltersState()
)
