/*
 * Maps any failure to the shared MatchHomeErrorAction effect, posted through the intent scope held
 * since construction; the throwable's type and message are not read.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ReportErrorHandler(
    private val intent: SimpleSyntax<MatchHomeState, MatchHomeEffect>,
) {
    suspend operator fun invoke(throwable: Throwable) {
        intent.postSideEffect(MatchHomeEffect.MatchHomeErrorAction)
    }
}
