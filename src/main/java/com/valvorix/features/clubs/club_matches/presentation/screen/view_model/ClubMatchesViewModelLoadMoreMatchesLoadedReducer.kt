/*
 * Reduce function for a loaded page of matches. It calls matchesLoaded on screenStateReducer with
 * the current state and the page captured at construction, and the result replaces the state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelLoadMoreMatchesLoadedReducer(
    private val model: ClubMatchesViewModel,
    private val matchesData: TagMatchesData,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduce: SimpleContext<ClubMatchesState>): ClubMatchesState = model.screenStateReducer.matchesLoaded(
        state = reduce.state,
        matchesData = matchesData,
    )
}
