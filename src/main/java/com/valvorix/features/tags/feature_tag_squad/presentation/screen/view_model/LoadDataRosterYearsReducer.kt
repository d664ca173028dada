/*
 * Returns the squad state for newly loaded roster years by giving the current state from Orbit's
 * reduce context and the list to stateReducer.setRosterYears on the view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYearModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadDataRosterYearsReducer(
    private val rosterYears: List<RosterYearModel>,
    private val viewModel: SquadViewModel
) {
    fun reduceRosterYears(reduce: SimpleContext<SquadState>): SquadState {
        return viewModel.stateReducer.setRosterYears(reduce.state, rosterYears)
    }
}
