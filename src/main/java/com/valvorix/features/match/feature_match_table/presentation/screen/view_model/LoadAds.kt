package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsConfig

/**
 * Returns the banner interactor's result, which holds the ads config.
 */
internal suspend fun MatchTableViewModel.loadAds(): OperationResult<AdsConfig?> {
    return getBannerAdInteractor.execute()
}
