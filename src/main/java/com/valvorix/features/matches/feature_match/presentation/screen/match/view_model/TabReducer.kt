/*
 * Acts as a function object that Orbit's reduce accepts as its reducer lambda. It delegates to the
 * view model's state reducer to select the stored tab.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reduces the screen state after the line-up tab switcher changed. */
internal class TabReducer(
    private val viewModel: MatchViewModel,
    private val tab: MatchTab,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    override operator fun invoke(scope: SimpleContext<MatchScreenState>) = reduceTab(scope)

    /**
     * Reads the match id and the reducer from the view model on each call, and the returned state
     * replaces the current one.
     */
    private fun reduceTab(scope: SimpleContext<MatchScreenState>): MatchScreenState =
        viewModel.stateReducer.selectTab(viewModel.matchId, tab, scope.state)
}
