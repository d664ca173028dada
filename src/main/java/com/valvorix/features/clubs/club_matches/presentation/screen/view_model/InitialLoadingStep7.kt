package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Completion step of the loading chain; the error-state reduction runs only when the
 * chain completes with a throwable.
 */
internal class InitialLoadingStep7(
    private val intent: SimpleSyntax<ClubMatchesState, ClubMatchesEffect>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (Throwable?) -> Unit {
    override suspend fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            intent.reduce(InitialLoadingStep7Reducer(viewModel))
        }
    }
}
