/*
 * Folds a reaction vote into the match home screen state inside an Orbit reduce block, so the
 * state returned by the reducer becomes the screen's new state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchHomeState, MatchHomeEffect>.addReactionsToContentClickAction(
    viewModel: MatchHomeViewModel,
    addReactionsToContentClickModel: VoteModel,
) = reduce {
    // The view model's reducer builds the new state; this function only passes it the current
    // state and the vote.
    viewModel.screenStateReducer.withReactionsAdded(
        state,
        addReactionsToContentClickModel,
    )
}
