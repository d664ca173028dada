/*
 * Orbit reducer that passes a last-five header model and the current screen state to the view
 * model's state reducer, which returns the updated state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ExpandLastFiveMatches(
    private val viewModel: MatchViewModel,
    private val lastFiveHeaderModel: LastFiveHeaderModel,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    /**
     * The header model is fixed at construction, but the state is read only when Orbit runs the
     * reducer.
     */
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.updateLastFive(
        lastFiveHeaderModel = lastFiveHeaderModel,
        state = context.state,
    )
}
