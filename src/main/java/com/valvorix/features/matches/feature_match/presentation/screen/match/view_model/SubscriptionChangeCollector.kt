/*
 * Turns a flow of content subscription changes into Orbit state updates. Each emitted change is
 * wrapped in a SubscriptionReducer together with the view model and passed to reduce on the stored
 * SimpleSyntax.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.core.core_content_subscriptions.domain.model.ContentSubscriptionChange
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Reduces the match screen state for every content subscription change it collects. */
class SubscriptionChangeCollector<SE : Any>(
    private val context: SimpleSyntax<MatchScreenState, SE>,
    private val viewModel: MatchViewModel,
) : FlowCollector<ContentSubscriptionChange> {

    override suspend fun emit(value: ContentSubscriptionChange) = handleSubscriptionChange(value)

    /**
     * Suspends until the reduce finishes, so the upstream flow cannot deliver the next change
     * before this one has been applied.
     */
    private suspend fun handleSubscriptionChange(event: ContentSubscriptionChange) =
        context.reduce(SubscriptionReducer(viewModel, event))
}
