/*
 * Suspending callback that writes a loaded bet-and-watch ad into the match screen state through
 * Orbit's reduce. BetAndWatchAdReducer performs the state change, so it applies to whichever state
 * is current when reduce runs.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.ads.AdDomainModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BetAndWatchAdIntent(
    private val intent: SimpleSyntax<MatchScreenState, *>,
    private val model: MatchViewModel
) : suspend (AdDomainModel) -> Unit {
    override suspend fun invoke(betAndWatchAd: AdDomainModel) {
        intent.reduce(
            BetAndWatchAdReducer(
                model = model,
                betAndWatchAd = betAndWatchAd
            )::withBetAndWatchAd
        )
    }
}
