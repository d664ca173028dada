/*
 * Puts a newly received footer banner ad into the live matches Orbit state through the state
 * reducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun LiveMatchesViewModel.footerBannerAdBlock(
    context: SimpleSyntax<LiveMatchesState, *>,
    footerBannerAd: FooterBannerAd
) {
    context.reduce {
        // This reducer takes the ad first and the state second, the opposite order from the
        // favorite and calendar reducers.
        stateReducer.reduceFooterBannerAd(footerBannerAd, state)
    }
}
