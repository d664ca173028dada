/*
 * Applies a loaded list of loaned players to the squad state through Orbit's reduce, using the
 * reducer held by the view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class LoanedPlayersLoaded(
    private val intent: SimpleSyntax<SquadState, SquadScreenSideEffect>,
    private val model: SquadViewModel,
) {

    suspend operator fun invoke(data: List<LineUpSquadPlayer>) {
        // A new LoanedPlayersReduction is built for each delivery and holds the list, so this
        // class keeps no player data between calls.
        intent.reduce { LoanedPlayersReduction(model, data).reduceLoadedPlayers(state) }
    }
}
