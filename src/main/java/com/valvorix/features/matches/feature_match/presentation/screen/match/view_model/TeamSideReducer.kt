/*
 * Acts as a function object for Orbit's reduce that selects the stored team side by delegating to
 * the view model's state reducer.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reduces the screen state after the line-up team switcher changed. */
internal class TeamSideReducer(
    private val viewModel: MatchViewModel,
    private val teamSide: TeamSide,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    override operator fun invoke(scope: SimpleContext<MatchScreenState>) = reduceTeamSide(scope)

    /**
     * Unlike tab selection, no match id is passed here, and the returned state becomes the new
     * screen state.
     */
    private fun reduceTeamSide(scope: SimpleContext<MatchScreenState>): MatchScreenState =
        viewModel.stateReducer.selectTeam(teamSide, scope.state)
}
