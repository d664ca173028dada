/*
 * Turns the view model's shared reducer into an Orbit reduce step that marks a statistic as
 * selected in the screen state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MarkStatSelectedReducer(private val viewModel: TournamentStatisticsViewModel) :
    (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {
    /**
     * Reads the state current at reduction time, so the result builds on any earlier reduce.
     */
    override fun invoke(reduce: SimpleContext<TournamentStatisticsScreenState>): TournamentStatisticsScreenState =
        viewModel.reducer.withStatSelected(reduce.state)
}
