/*
 * Binds an Orbit intent scope, the view model and one season so that each incoming player
 * statistics item becomes a reduce step that writes it into the screen state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PlayersRankingDataIntent(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val viewModel: TournamentStatisticsViewModel,
    private val selectedSeason: Season,
) {
    /**
     * The season is fixed at construction, so every item passed in is applied with that same
     * season.
     */
    suspend operator fun invoke(data: PlayerStatItem) =
        intent.reduce(PlayersRankingDataReducer(viewModel, data, selectedSeason))
}
