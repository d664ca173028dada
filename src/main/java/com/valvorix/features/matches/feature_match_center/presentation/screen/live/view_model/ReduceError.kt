/*
 * Records a failure in the live matches state by running an Orbit reduce that hands the throwable
 * and the current state to the view model's stateReducer.reduceError.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveScreenEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReduceError(
    private val intent: SimpleSyntax<LiveMatchesState, LiveScreenEffect>,
    private val viewModel: LiveMatchesViewModel
) {

    /**
     * Passed by reference to onError at the end of ReloadDataIntent's live matches chain.
     */
    suspend operator fun invoke(error: Throwable) {
        intent.reduce {
            viewModel.stateReducer.reduceError(
                error = error,
                state = state
            )
        }
    }
}
