/*
 * Fetches the header banner ad through the view model's interactor. It returns the OperationResult
 * unchanged, so callers can chain on success or failure.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd

internal suspend fun loadHeaderBannerAd(model: MatchSquadViewModel): OperationResult<HeaderBannerAd> =
    model.getHeaderBannerAdInteractor.execute()
