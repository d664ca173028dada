/*
 * Suspending error handler that records a Throwable in the match screen state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ShowErrorIntent(
    private val intent: SimpleSyntax<MatchScreenState, *>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // The reducer copies the current state with only the error field changed.
        intent.reduce(
            WithErrorReducer(error)::withError
        )
    }
}
