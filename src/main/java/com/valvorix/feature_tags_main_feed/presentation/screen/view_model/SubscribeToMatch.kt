/*
 * Toggles a match subscription. The state's mutable id set acts as an in-flight guard: the id is
 * added before the request and is removed here only when the request fails.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<MainFeedState, MainFeedSideEffect>.subscribeToMatch(
    viewModel: MainFeedViewModel,
    matchId: String,
    currentState: Boolean
) {
    // A match already in the set has a request in progress, so the click is ignored.
    if (state.subscribedMatchIds.contains(matchId).not()) {
        state.subscribedMatchIds.add(matchId)
        with(viewModel) {
            // The requested state is the inverse of currentState; for example, currentState true
            // sends isSubscribedState false.
            contentSubscriptionManager.subscribe(
                id = matchId,
                subscriptionType = ContentType.MATCH,
                isSubscribedState = currentState.not()
            ).onSuccess {
                subscriptionClickSuccess(matchId)
            }.onFailure {
                // Removing the id on failure lifts the guard, so the user can click again to
                // retry.
                removeSubscribedMatch(matchId)
            }
        }
    }
}
