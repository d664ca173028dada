/*
 * Stores loaded roster years in the squad state, then triggers the squad line-up load.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYearModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadDataRosterYearsHandler(
    private val intent: SimpleSyntax<SquadState, SquadEffect>,
    private val viewModel: SquadViewModel
) {
    suspend fun handle(rosterYears: List<RosterYearModel>) {
        intent.reduce(LoadDataRosterYearsReducer(rosterYears, viewModel)::reduceRosterYears)
        // Called after the reduce returns, so the line-up load starts from state that already
        // holds these roster years.
        viewModel.triggerLoadSquadLineUp()
    }
}
