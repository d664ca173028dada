/*
 * Puts a header banner ad into the screen state with one reduce. The reduce hands the current
 * state and the given ad to model.stateReducer.withHeaderBannerAd, which builds the new state.
 * This file does not load the ad or decide whether it is shown.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesState, AllMatchesEvent>.loadHeaderBannerAdIntent(
    model: AllMatchesViewModel,
    headerBannerAd: HeaderBannerAd,
) = reduce { applyHeaderBannerAd(model, headerBannerAd) }

/**
 * Returns the reducer's result as the new state unchanged.
 */
private fun SimpleContext<AllMatchesState>.applyHeaderBannerAd(
    model: AllMatchesViewModel,
    headerBannerAd: HeaderBannerAd,
): AllMatchesState = model.stateReducer.withHeaderBannerAd(state, headerBannerAd)
