/*
 * Writes a loaded footer banner ad into the match squad screen state. The initial loading chain
 * calls it first.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchSquadState, *>.updateAdsInfo(model: MatchSquadViewModel, ad: FooterBannerAd) {
    reduce {
        // The state returned by the reducer replaces the current state.
        model.screenStateReducer.withAdsInfo(state = state, value = ad)
    }
}
