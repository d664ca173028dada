/*
 * Wraps the view model's banner ad load as a function of a MatchCenterModel, so a result chain can
 * flatMap into it.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterModel

internal class LoadBannerAds(
    private val viewModel: LiveMatchesViewModel
) {

    suspend operator fun invoke(matchCenter: MatchCenterModel) =
        viewModel.bannerAdInteractor.load()
}
