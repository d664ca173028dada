/*
 * Turns the selection of a filter item into an Orbit reduce function that derives the next screen
 * state from the current one through the view model's filter state reducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FilterSelectedReducer(
    private val model: TagTeamMatchesViewModel,
    private val item: MatchesFilterItem,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduce: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState = with(model) {
        // The item is fixed when the object is built, so each selection needs its own instance.
        filterStateReducer.onFilterItemSelected(reduce.state, item)
    }
}
