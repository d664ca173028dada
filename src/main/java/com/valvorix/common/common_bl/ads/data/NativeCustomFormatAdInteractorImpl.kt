/*
 * One stateless object answers the teaser, native-banner and bet-and-watch queries, each with no
 * ad and without suspending. AdsModule builds a separate instance for each query, which does no
 * harm because nothing is stored.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.Ad
import com.valvorix.common.common_models.domain.ads.AdDomainModel
import com.valvorix.common.common_models.domain.ads.TeaserAd

/**
 * Teaser ads, the native ads among comments and the match's bet-and-watch ad are custom-format native
 * ads, which only the Google Mobile Ads SDK loads. That SDK is not served here (stubs/ads holds no
 * loader), so no such ad ever arrives and each answer is "no ad".
 */
class NativeCustomFormatAdInteractorImpl : GetTeaserAdInteractor, GetAdsConfigUseCase, GetBetAndWatchAdInteractor {

    /**
     * This is a Success holding null, not a failure, so callers treat the missing ad as an
     * ordinary empty result.
     */
    override suspend fun execute(): OperationResult<TeaserAd?> = OperationResult.Success(null)

    override suspend fun getNativeBannerAd(): OperationResult<Ad?> = OperationResult.Success(null)

    /**
     * Bare null, because this query has no result wrapper.
     */
    override suspend fun getBetAndWatchAd(): AdDomainModel? = null
}
