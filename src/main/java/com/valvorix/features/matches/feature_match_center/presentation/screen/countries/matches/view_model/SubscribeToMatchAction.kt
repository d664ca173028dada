package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Applies a match subscription to the screen state, then announces it; isSubscribe is ignored, so
 * this action always marks the match subscribed.
 */
internal class SubscribeToMatchAction(
    private val intent: SimpleSyntax<CountriesMatchesState, *>,
    private val viewModel: MatchesByCountryViewModel,
    private val matchId: String,
) : SubscribeAction<CountriesMatchesState> {

    override suspend operator fun invoke(isSubscribe: Boolean) {
        // The reduce runs before publishing, so listeners of the event see state already updated.
        intent.reduce {
            viewModel.stateReducer.reduceMatchSubscribed(state, matchId)
        }
        // Payload is the match id under the "subscribed_to_match" key.
        viewModel.eventMediator.publish(
            PayloadEvent("subscribed_to_match", matchId)
        )
    }
}
