/*
 * Applies a failed load-more page to the screen state in a single Orbit reduce step. That step
 * delegates to screenStateReducer.loadMoreFailed through
 * ClubMatchesViewModelLoadMoreFailedReducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelLoadMoreFailed(
    private val model: ClubMatchesViewModel,
) {
    suspend fun run(syntax: SimpleSyntax<ClubMatchesState, *>) {
        syntax.reduce(
            ClubMatchesViewModelLoadMoreFailedReducer(
                model = model,
            ),
        )
    }
}
