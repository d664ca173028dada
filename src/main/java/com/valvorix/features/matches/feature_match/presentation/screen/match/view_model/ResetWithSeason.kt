/*
 * Orbit reducer that carries one season id and applies it to whatever screen state is current when
 * Orbit runs it.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Keeps the current state and only replaces the season id.
internal class ResetWithSeason(private val seasonId: String) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    /**
     * No state reducer call is made here; a plain data class copy is enough.
     */
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = context.state.copy(matchSeasonId = seasonId)
}
