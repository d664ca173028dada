/*
 * Opens a player's person view through the view model after logging the selection to analytics,
 * but only for players whose tag id is not empty.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.match.MatchPlayerModel

internal fun openPlayerTag(
    player: MatchPlayerModel,
    viewModel: MatchViewModel,
) {
    // An empty tag id sends no analytics event either.
    if (player.tagId.isNotEmpty()) {
        viewModel.analyticsInteractor.onPersonSelected(player.id)
        viewModel.openFootballPerson(
            playerId = player.id,
            playerTagId = player.tagId,
            surname = player.nameFromStat.surname,
            image = player.image,
        )
    }
}
