/*
 * Fetches tournament filters from the view model's matches interactor for its tag object id and
 * returns them without changing state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match.MatchTournamentFiltersDataModel

internal class TournamentFiltersLoadingStep(
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke(): MatchTournamentFiltersDataModel =
        viewModel.matchesInteractor.getTournamentFilters(viewModel.tagObjectId)
}
