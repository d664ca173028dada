/*
 * A reduce step that hands the current screen state, one team statistics item and the chosen
 * season to the view model's reducer, and returns the state it builds.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.TeamStatItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Holds one item and one season per instance, so TeamsRankingDataIntent creates a new reducer for
 * each update.
 */
internal class TeamsRankingDataReducer(
    private val viewModel: TournamentStatisticsViewModel,
    private val data: TeamStatItem,
    private val selectedSeason: Season,
) : (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {
    override fun invoke(reduce: SimpleContext<TournamentStatisticsScreenState>): TournamentStatisticsScreenState =
        viewModel.reducer.updateTeamsStatistics(reduce.state, data, selectedSeason)
}
