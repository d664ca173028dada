/*
 * Maps a loaned-players failure to an error state with stateReducer.reduceError.
 * StatisticsErrorReduction makes the same call, so both failures produce the same kind of error
 * state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class LoanedPlayersErrorReduction(private val model: SquadViewModel, private val e: Throwable) {
    fun reduceLoadedPlayersError(state: SquadState): SquadState {
        return model.stateReducer.reduceError(
            state = state,
            throwable = e,
        )
    }
}
