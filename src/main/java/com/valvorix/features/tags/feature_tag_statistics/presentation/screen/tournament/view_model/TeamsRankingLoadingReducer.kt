/*
 * A reduce step that lets the view model's reducer derive a loading state from the current screen
 * state for the teams ranking.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeamsRankingLoadingReducer(private val viewModel: TournamentStatisticsViewModel) :
    (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {
    /**
     * Shares showLoading with the players ranking, so both loading paths produce the same kind of
     * state.
     */
    override fun invoke(reduce: SimpleContext<TournamentStatisticsScreenState>): TournamentStatisticsScreenState =
        viewModel.reducer.showLoading(reduce.state)
}
