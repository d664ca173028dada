/*
 * Turns the current screen state into its error form through the view model's screen state
 * reducer; the completion step applies it only when the load ends with a throwable.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingStep7Reducer(
    private val viewModel: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        return viewModel.screenStateReducer.toErrorState(reduceScope.state)
    }
}
