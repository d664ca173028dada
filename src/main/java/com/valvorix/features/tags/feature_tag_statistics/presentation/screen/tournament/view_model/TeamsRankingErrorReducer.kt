/*
 * A reduce step that replaces the whole screen state with an error state, which the view model's
 * reducer builds from the given throwable.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeamsRankingErrorReducer(
    private val viewModel: TournamentStatisticsViewModel,
    private val error: Throwable,
) : (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {
    /**
     * Only the error is passed on; reduce.state is not read here.
     */
    override fun invoke(reduce: SimpleContext<TournamentStatisticsScreenState>): TournamentStatisticsScreenState =
        viewModel.reducer.createErrorState(error)
}
