/*
 * A stateless entry point that resets the selector dialogs by running ResetSelectorsReducer in the
 * caller's Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal object ResetSelectorsIntent {
    /**
     * Needs no view model, because the reset uses only default dialog states.
     */
    suspend operator fun invoke(intent: SimpleSyntax<TournamentStatisticsScreenState, *>) =
        intent.reduce(ResetSelectorsReducer)
}
