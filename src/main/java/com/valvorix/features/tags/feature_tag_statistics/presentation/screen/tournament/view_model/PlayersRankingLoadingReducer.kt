/*
 * A reduce step that lets the view model's reducer derive a loading state from the current screen
 * state for the players ranking.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PlayersRankingLoadingReducer(private val viewModel: TournamentStatisticsViewModel) :
    (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {
    /**
     * Unlike the error reducers, this passes the existing state, so showLoading has the other
     * fields to work from.
     */
    override fun invoke(reduce: SimpleContext<TournamentStatisticsScreenState>): TournamentStatisticsScreenState =
        viewModel.reducer.showLoading(reduce.state)
}
