/*
 * Chooses between two hints. When the swipe menu should show, it posts the ShowSwipeMenu side
 * effect to the UI; otherwise it asks the view model to check the duel-winner hint.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun swipeMenuHintsAction(
    viewModel: AllMatchesViewModel,
    intent: SimpleSyntax<AllMatchesState, AllMatchesEvent>,
    shouldShowSwipeMenu: Boolean
) {
    if (shouldShowSwipeMenu) {
        intent.postSideEffect(AllMatchesEvent.ShowSwipeMenu)
    } else {
        // The two paths are exclusive, so the duel-winner check runs only when the swipe menu is
        // not requested.
        viewModel.checkShouldShowDuelWinnerHintStatic()
    }
}
