/*
 * Turns a tapped category button into a new state by asking the view model's filter state reducer
 * to select the button's id.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CategorySelectedReducer(
    private val viewModel: TagTournamentMatchesViewModel,
    private val buttonModel: TagButtonModel,
) {

    /**
     * Only returns the new state; it takes effect when called from inside an Orbit reduce.
     */
    fun selectCategory(reduce: SimpleContext<TagTournamentMatchesState>): TagTournamentMatchesState =
        viewModel.filterStateReducer.selectCategory(
            state = reduce.state,
            categoryId = buttonModel.id,
        )
}
