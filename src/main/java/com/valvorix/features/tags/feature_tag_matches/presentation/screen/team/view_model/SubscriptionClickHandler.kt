package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun subscriptionClickHandler(
    intent: SimpleSyntax<TagTeamMatchesScreenState, *>,
    model: TagTeamMatchesViewModel,
    matchId: String,
    currentState: Boolean,
) {
    // Ignore clicks while a subscription change for this match is still in progress
    val isChanging =
        intent.state.changingSubscriptionMatchesIds.contains(matchId)
    if (!isChanging) {
        // Marks the match as changing before the suspend call, so a second click during the
        // request sees it and does nothing.
        intent.state.changingSubscriptionMatchesIds.add(matchId)
        model.contentSubscriptionManager
            .toggleSubscription(
                subscriptionId = matchId,
                contentType = ContentType.MATCH,
                subscribe = !currentState,
            ).onSuccess {
                // Two separate reduce calls run in order, so markSubscriptionToggled sees the
                // state returned by addChangingSubscription.
                intent.reduce {
                    model.screenStateReducer.addChangingSubscription(state, matchId)
                }
                intent.reduce {
                    model.screenStateReducer.markSubscriptionToggled(state)
                }
                intent.state.changingSubscriptionMatchesIds.remove(matchId)
            }.onError {
                // Unmarking on error lets the user retry; on success the id is removed after the
                // state update, so further clicks are handled.
                intent.state.changingSubscriptionMatchesIds.remove(matchId)
            }
    }
}
