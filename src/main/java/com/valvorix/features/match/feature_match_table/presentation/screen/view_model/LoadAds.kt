package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsConfig

/**
 * Returns the ads config from the banner interactor.
 */
internal suspend fun MatchTableViewModel.loadAds(): AdsConfig {
    return bannerAdInteractor.getAdsConfig()
}
