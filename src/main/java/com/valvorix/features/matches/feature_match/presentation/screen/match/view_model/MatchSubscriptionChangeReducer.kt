/*
 * Wraps a content subscription event as an Orbit reducer function. The view model can pass an
 * instance to reduce, and the state reducer then folds the event into the current screen state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.core.core_content_subscriptions.domain.model.ContentSubscriptionEvent
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSubscriptionChangeReducer(
    private val model: MatchViewModel,
    private val event: ContentSubscriptionEvent,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(reduce: SimpleContext<MatchScreenState>): MatchScreenState = with(model.stateReducer) {
        updateSubscriptionStatus(event, reduce.state)
    }
}
