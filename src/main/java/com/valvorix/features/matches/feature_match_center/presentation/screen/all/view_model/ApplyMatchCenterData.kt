/*
 * Loads match center data into the all-matches screen, then merges teaser ads and finally checks
 * whether to show the swipe menu and hints.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_network.models.match_center.MatchCenterModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun AllMatchesViewModel.applyMatchCenterData(
    matchCenter: MatchCenterModel,
    syntax: SimpleSyntax<AllMatchesState, *>,
) {
    syntax.reduce {
        stateReducer.withMatchCenterData(state, matchCenter)
    }
    // Runs after the data reduce, so the ads reducer sees a state that already holds the match
    // center.
    teaserAdInteractor().onSuccess { ads ->
        syntax.reduce { stateReducer.withAds(data = state, ads) }
    }
    checkShouldShowSwipeMenuAndHints()
}
