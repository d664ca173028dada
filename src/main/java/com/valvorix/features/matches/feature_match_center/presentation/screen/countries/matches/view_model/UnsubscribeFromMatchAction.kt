package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Mirror of the subscribe action; isSubscribe is ignored, so this always marks the match
 * unsubscribed.
 */
internal class UnsubscribeFromMatchAction(
    private val intent: SimpleSyntax<CountriesMatchesState, *>,
    private val viewModel: MatchesByCountryViewModel,
    private val matchId: String,
) : SubscribeAction<CountriesMatchesState> {

    override suspend operator fun invoke(isSubscribe: Boolean) {
        // State is reduced before the event is published, so listeners see the updated state.
        intent.reduce {
            viewModel.stateReducer.reduceMatchUnsubscribed(state, matchId)
        }
        // Payload is the match id under the "unsubscribed_to_match" key.
        viewModel.eventMediator.publish(
            PayloadEvent("unsubscribed_to_match", matchId)
        )
    }
}
