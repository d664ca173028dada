/*
 * Applies loaded tournament filters to the state in two successive Orbit reduces: first the filter
 * state reducer stores the filters for the view model's tournament id, then the screen state
 * reducer resets the screen's filters.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match.MatchTournamentFiltersDataModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FiltersLoadingStep(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke(filtersData: MatchTournamentFiltersDataModel) {
        intent.reduce {
            viewModel.filterStateReducer.setFilters(
                state = this.state,
                filtersData = filtersData,
                tournamentId = viewModel.tournamentId,
            )
        }
        // This second reduce sees the state produced by the first.
        intent.reduce {
            viewModel.screenStateReducer.resetFilters(
                state = this.state,
            )
        }
    }
}
