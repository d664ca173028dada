/*
 * Puts a newly loaded header banner ad into the match home state through the view model's screen
 * state reducer, inside an Orbit reduce block.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * withHeaderBannerAd decides how the ad is merged and whether an older ad is replaced; this
 * function does not.
 */
internal suspend fun SimpleSyntax<MatchHomeState, MatchHomeEffect>.loadHeaderBannerAdAction(
    viewModel: MatchHomeViewModel,
    newHeaderBannerAd: HeaderBannerAd,
) = reduce { viewModel.screenStateReducer.withHeaderBannerAd(state, newHeaderBannerAd) }
