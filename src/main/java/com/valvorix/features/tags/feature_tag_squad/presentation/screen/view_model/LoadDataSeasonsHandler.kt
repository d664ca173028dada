/*
 * Stores loaded seasons in the squad state, then starts the follow-up loads that match the
 * selected filter button. The reduce runs first, so each triggered load is started after the new
 * seasons are in state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadDataSeasonsHandler(
    private val intent: SimpleSyntax<SquadState, SquadEffect>,
    private val filter: SquadButtonType,
    private val viewModel: SquadViewModel
) {
    suspend fun handle(seasons: List<SeasonModel>) {
        intent.reduce(LoadDataSeasonsReducer(seasons, viewModel)::reduceSeasons)
        // LINE_UP starts two loads, the line-up and then the loaned players. STATISTICS and BEST
        // each start one load, and any other filter triggers nothing.
        when (filter) {
            SquadButtonType.LINE_UP -> {
                viewModel.triggerLoadSquadLineUp()
                viewModel.triggerLoadSquadLoanedPlayers()
            }
            SquadButtonType.STATISTICS -> viewModel.triggerLoadSquadStatistics()
            SquadButtonType.BEST -> viewModel.triggerLoadSquadBest()
            else -> {}
        }
    }
}
