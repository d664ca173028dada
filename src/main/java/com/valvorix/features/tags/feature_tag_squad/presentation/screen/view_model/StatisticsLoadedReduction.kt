/*
 * Splits a loaded pair and gives its parts to stateReducer.statisticsLoaded as the selected player
 * and that player's statistics.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class StatisticsLoadedReduction(
    private val model: SquadViewModel,
    private val data: Pair<LineUp, PlayerStatItem?>
) {
    fun reduceStatisticsLoaded(state: SquadState): SquadState {
        return model.stateReducer.statisticsLoaded(
            state = state,
            selectedPlayer = data.first,
            selectedPlayerStatistics = data.second
        )
    }
}
