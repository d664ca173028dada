/*
 * Reducer that stores one error in the match screen state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class WithErrorReducer(private val error: Throwable) {
    fun withError(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        // copy keeps every other field, and a later error replaces an earlier one.
        return scope.state.copy(error = error)
    }
}
