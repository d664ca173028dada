/*
 * Stores a received header banner ad in the squad screen state by running an Orbit reduce within
 * the caller's intent.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class FirstLoadDataAdHandler(
    private val intent: SimpleSyntax<SquadState, SquadEffect>,
    private val viewModel: SquadViewModel
) {
    suspend fun handle(ad: AdsHeaderBannerModel) {
        // A new reducer is built on each call, so the given ad is captured for this reduce only.
        intent.reduce(FirstLoadDataAdReducer(ad, viewModel)::reduceAd)
    }
}
