/*
 * Stores the loaded match details in the screen state, then asks the view model to load widget
 * data.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchDetails
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchSquadState, *>.updateMatchDetails(model: MatchSquadViewModel, details: MatchDetails) {
    reduce {
        model.screenStateReducer.withMatchDetails(state = state, value = details)
    }
    // Runs only after the reduce has finished, so the details are already in state before widget
    // loading starts.
    model.loadWidgetsDataOptional()
}
