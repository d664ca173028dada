/*
 * Handles a notifications click by navigating. An empty tag opens authorization with inclusive set
 * to false, and any non-empty tag navigates back.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

internal class ClubMatchesViewModelNotificationsClick(
    private val model: ClubMatchesViewModel,
) {
    suspend fun run(tag: String) {
        if (tag.isEmpty()) {
            model.navigator.openAuthorization(
                inclusive = false,
            )
        } else {
            model.navigator.back()
        }
    }
}
