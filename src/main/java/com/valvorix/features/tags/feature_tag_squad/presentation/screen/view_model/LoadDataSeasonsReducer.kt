/*
 * Computes the squad state for newly loaded seasons by passing the current state from the reduce
 * context and the season list to the view model's stateReducer.setSeasons.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadDataSeasonsReducer(
    private val seasons: List<SeasonModel>,
    private val viewModel: SquadViewModel
) {
    fun reduceSeasons(reduce: SimpleContext<SquadState>): SquadState {
        return viewModel.stateReducer.setSeasons(reduce.state, seasons)
    }
}
