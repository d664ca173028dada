/*
 * Routes a notifications request: an empty profile id opens authorization, and any other id opens
 * profile notifications.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

internal class OpenProfileNotificationsHandler(private val viewModel: MatchesByCountryViewModel) {

    suspend operator fun invoke(profileId: String) {
        // The id is only tested for emptiness and is never passed to openProfileNotifications.
        if (profileId.isEmpty()) {
            viewModel.navigator.openAuthorization(addToBackStack = false)
        } else {
            viewModel.navigator.openProfileNotifications()
        }
    }
}
