/*
 * Forwards a profile id unchanged to the view model's navigator to open that profile.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

internal class OpenProfileHandler(private val viewModel: MatchesByCountryViewModel) {

    suspend operator fun invoke(profileId: String) {
        viewModel.navigator.openProfile(profileId)
    }
}
