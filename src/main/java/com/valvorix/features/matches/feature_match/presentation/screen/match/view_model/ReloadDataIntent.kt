/*
 * Reloads the match for a season. It first resets the screen state for that season, then observes
 * the match and pushes every mapped state into the Orbit container while the stream keeps
 * emitting.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.flow.e
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataIntent(
    private val intent: SimpleSyntax<MatchScreenState, *>,
    private val model: MatchViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(season: String) {
        // The reset must come before collection starts. Mapped updates read intent.state, so they
        // are merged into the reset state rather than the previous season's state.
        intent.reduce(ResetWithSeasonReducer(season)::resetWithSeason)
        // Every loaded match update is mapped onto the current screen state before being collected.
        e.E(
            BroadcastMapFlow(
                model.matchInteractor.observeMatch(model.matchId, season),
                model = model,
                intent = intent
            ),
            MatchDataFlowHandler(model, intent)
        ).collect(
            StateCollector(
                intent = intent,
                model = model
            )
        )
    }
}
