package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Completion step of the loading chain; the throwable is ignored and the same error-state
 * reduction runs on every completion.
 */
internal class InitialLoadingStep7(
    private val intent: SimpleSyntax<ClubMatchesState, ClubMatchesEffect>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (Throwable?) -> Unit {
    override suspend fun invoke(throwable: Throwable?) {
        intent.reduce(InitialLoadingStep7Reducer(viewModel))
    }
}
