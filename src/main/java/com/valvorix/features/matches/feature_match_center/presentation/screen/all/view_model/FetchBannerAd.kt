/*
 * Returns the result of calling the view model's banner ad interactor from a suspend extension.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterModel

@Suppress("UNUSED_PARAMETER")
private suspend fun AllMatchesViewModel.fetchBannerAd(matchCenter: MatchCenterModel) =
    bannerAdInteractor()
