/*
 * Switches the selected team-rank tournament, then starts the optional team-rank load for the new
 * selection.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainFeedState, MainFeedSideEffect>.selectTeamRankTournament(
    viewModel: MainFeedViewModel,
    tournamentId: String,
) {
    // Re-selecting the current tournament returns early, so neither the reduce nor the reload
    // runs.
    if (tournamentId == state.selectedTournamentId) return
    reduce(TeamRankTournamentSelectedReducer(viewModel, tournamentId))
    viewModel.runLoadTeamRankInTournamentOptional()
}
