/*
 * Wraps a filter chip selection as an Orbit reduce function. When it runs inside reduce, it hands
 * the current state and the chosen MatchesFilterItem to the view model's
 * filterStateReducer.filterSelected and returns the result as the new state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelFilterSelectedReducer(
    private val model: ClubMatchesViewModel,
    private val item: MatchesFilterItem,
) : (SimpleContext<ClubMatchesState>) -> ClubMatchesState {
    override fun invoke(reduce: SimpleContext<ClubMatchesState>): ClubMatchesState = model.filterStateReducer.filterSelected(
        state = reduce.state,
        item = item,
    )
}
