package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Loads both ads and then the lineup, updating the state after each step; a failure shows the error state.
internal suspend fun SimpleSyntax<MatchSquadState, *>.runInitialLoading(model: MatchSquadViewModel) {
    // Each flatMapSuccess runs only after the previous success, so a failure skips every later
    // load and update. The single onFailure at the end then handles a failure from any step,
    // whether footer ad, header ad or lineup.
    model.getFooterBannerAdInteractor.execute()
        .onSuccess { updateAdsInfo(model, it) }
        .flatMapSuccess { loadHeaderBannerAd(model) }
        .onSuccess { updateAdsPayload(model, it) }
        .flatMapSuccess { loadTeamPopularLineup(model) }
        .onSuccess { updateMatchDetails(model, it) }
        .onFailure { applyLoadError(model) }
}
