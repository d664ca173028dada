/*
 * Applies a page of matches returned by a load-more request. run issues one Orbit reduce step that
 * feeds the given TagMatchesData into screenStateReducer.matchesLoaded.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelLoadMoreMatchesLoaded(
    private val model: ClubMatchesViewModel,
) {
    /**
     * matchesData is captured in the reducer instance, so the reduce step uses exactly the page
     * passed to this call.
     */
    suspend fun run(
        syntax: SimpleSyntax<ClubMatchesState, *>,
        matchesData: TagMatchesData,
    ) {
        syntax.reduce(
            ClubMatchesViewModelLoadMoreMatchesLoadedReducer(
                model = model,
                matchesData = matchesData,
            ),
        )
    }
}
