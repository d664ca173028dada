/*
 * Writes a fetched team type into the squad state, then calls the view model's skip.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class FirstLoadDataTeamTypeHandler(
    private val intent: SimpleSyntax<SquadState, SquadEffect>,
    private val viewModel: SquadViewModel
) {
    suspend fun handle(teamType: TeamType) {
        intent.reduce(FirstLoadDataTeamTypeReducer(teamType)::reduceTeamType)
        // Runs after the reduce has returned, so any state that skip reads already holds the new
        // team type.
        viewModel.skip()
    }
}
