/*
 * Orbit reducer that writes a list of LoanedPlayer entries into the squad state through
 * stateReducer.setLoanedPlayers.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.LoanedPlayer
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadLoanedPlayersReducer(private val viewModel: SquadViewModel, private val loanedPlayers: List<LoanedPlayer>) :
    (SimpleContext<SquadState>) -> SquadState {
    /**
     * The list captured at construction is passed as it stands, together with reduce.state as
     * Orbit supplies it when the reducer runs.
     */
    override fun invoke(reduce: SimpleContext<SquadState>): SquadState =
        viewModel.stateReducer.setLoanedPlayers(reduce.state, loanedPlayers)
}
