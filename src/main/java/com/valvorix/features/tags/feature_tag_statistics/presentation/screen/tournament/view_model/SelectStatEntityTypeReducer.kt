/*
 * A reduce step that switches the screen state to a given statistic entity type through the view
 * model's reducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Carries one StatEntityType per instance; selectEntityType receives the current state plus that
 * type, and its result becomes the new state.
 */
internal class SelectStatEntityTypeReducer(private val viewModel: TournamentStatisticsViewModel, private val type: StatEntityType) : (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {
    override fun invoke(reduce: SimpleContext<TournamentStatisticsScreenState>): TournamentStatisticsScreenState =
        viewModel.reducer.selectEntityType(reduce.state, type)
}
