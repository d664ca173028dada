/*
 * Wraps the view model's share link loading as a callable suspend step.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

internal class ShareLinkLoadingStep(
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke() = viewModel.loadShareLink()
}
