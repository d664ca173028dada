/*
 * Returns the state that the view model's screen state reducer derives from the current state when
 * loading finishes, for use inside an Orbit reduce.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FinishLoadingReducer(
    private val viewModel: TagTournamentMatchesViewModel,
) {

    fun finishLoading(reduce: SimpleContext<TagTournamentMatchesState>): TagTournamentMatchesState =
        viewModel.screenStateReducer.finishLoading(reduce.state)
}
