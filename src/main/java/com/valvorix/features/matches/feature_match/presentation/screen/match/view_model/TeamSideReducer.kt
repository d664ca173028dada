package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reduces the screen state after the line-up team switcher changed. */
class TeamSideReducer(
    private val viewModel: MatchViewModel,
    private val teamSide: TeamSide,
) : (SimpleContext<MatchState>) -> MatchState {

    /**
     * Lets an instance be passed straight to Orbit's reduce as the state lambda.
     */
    override operator fun invoke(scope: SimpleContext<MatchState>) = reduceTeamSide(scope)

    /**
     * The new state comes only from the chosen side and the current state; nothing here reads or
     * changes the view model.
     */
    private fun reduceTeamSide(scope: SimpleContext<MatchState>): MatchState =
        viewModel.stateReducer.selectTeam(teamSide, scope.state)
}
