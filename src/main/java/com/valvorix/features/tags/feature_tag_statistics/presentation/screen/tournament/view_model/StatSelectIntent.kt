/*
 * Handles picking a statistic from a selector. It first marks a statistic as selected in the
 * state. It then routes the chosen selector id to the view model's players or teams selection
 * method, depending on the entity type.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StatSelectIntent(
    private val item: SelectorItemUIModel,
    private val viewModel: TournamentStatisticsViewModel,
) {
    suspend operator fun invoke(intent: SimpleSyntax<TournamentStatisticsScreenState, *>) {
        // Runs before the state is read below, so the entity type checked is the one present after
        // this reduction.
        intent.reduce(MarkStatSelectedReducer(viewModel))

        // The item's id must be a RankStatSelectorType, converted through the shared cast
        // extension.
        val statSelectorUIModel = item.id.cast<RankStatSelectorType>()

        // For any other entity type, only the selection mark is applied.
        when (intent.state.statEntityType) {
            StatEntityType.PLAYERS -> viewModel.selectPlayersStat(statSelectorUIModel)
            StatEntityType.TEAMS -> viewModel.selectTeamsStat(statSelectorUIModel)
            else -> Unit
        }
    }
}
