/*
 * A reducer that builds the next state by asking the view model's stateReducer to mark the given
 * tournament as selected in the current state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeamRankTournamentSelectedReducer(
    private val viewModel: MainFeedViewModel,
    private val tournamentId: String,
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    override fun invoke(context: SimpleContext<MainFeedState>): MainFeedState =
        with(viewModel) {
            stateReducer.withSelectedTournament(
                /* oldState = */ context.state,
                /* tournamentId = */ tournamentId,
            )
        }
}
