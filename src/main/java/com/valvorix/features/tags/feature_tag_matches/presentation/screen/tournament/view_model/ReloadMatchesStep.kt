/*
 * Wraps the view model's match reload as a callable suspend step.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

internal class ReloadMatchesStep(
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke() = viewModel.reloadMatches()
}
