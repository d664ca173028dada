/*
 * Puts a loaded footer banner ad into the match home state through the view model's screen state
 * reducer, inside an Orbit reduce block.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * withFooterBanner decides how the ad is merged and whether an existing banner is replaced; this
 * function does not.
 */
internal suspend fun SimpleSyntax<MatchHomeState, MatchHomeEffect>.loadFooterBannerAction(
    viewModel: MatchHomeViewModel,
    footerBannerAd: FooterBannerAd,
) = reduce { viewModel.screenStateReducer.withFooterBanner(state, footerBannerAd) }
