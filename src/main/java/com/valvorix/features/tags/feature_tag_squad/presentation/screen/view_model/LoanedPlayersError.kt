/*
 * Puts a failure from loading loaned players into the squad state through Orbit's reduce, using
 * the reducer held by the view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class LoanedPlayersError(
    private val intent: SimpleSyntax<SquadState, SquadScreenSideEffect>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(e: Throwable) {
        // A new LoanedPlayersErrorReduction is built for each failure and holds the throwable, so
        // the reducer sees the state as it is when reduce runs.
        intent.reduce { LoanedPlayersErrorReduction(model, e).reduceLoadedPlayersError(state) }
    }
}
