/*
 * Marks statistics as loading by passing the state to stateReducer.startLoadingStatistics.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class StatisticsLoadingReduction(private val model: SquadViewModel) {
    fun reduceLoadingStatistics(state: SquadState): SquadState {
        return model.stateReducer.startLoadingStatistics(state = state)
    }
}
