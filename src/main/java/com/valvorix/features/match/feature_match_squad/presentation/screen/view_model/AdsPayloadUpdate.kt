/*
 * Stores the header banner ad in the screen state through the view model's reducer. The initial
 * loading chain calls it after the footer ad succeeds.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchSquadState, *>.updateAdsPayload(model: MatchSquadViewModel, payload: HeaderBannerAd) {
    reduce {
        // Passes the current state so the reducer builds on the latest state.
        model.screenStateReducer.withAdsPayload(state = state, value = payload)
    }
}
