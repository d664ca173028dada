/*
 * Maps a statistics failure to an error state with stateReducer.reduceError, the same call that
 * loaned-player failures use.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class StatisticsErrorReduction(
    private val model: SquadViewModel,
    private val error: Throwable
) {
    fun reduceStatisticsError(state: SquadState): SquadState {
        return model.stateReducer.reduceError(state = state, throwable = error)
    }
}
