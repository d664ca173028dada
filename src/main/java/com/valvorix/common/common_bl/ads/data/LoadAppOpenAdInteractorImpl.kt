/*
 * Prepares the app-open ad held by GetAppOpenAdInteractorImpl. Inside resultHandler.handle it
 * checks whether ads are enabled and, if so, wraps the app-open unit id in an AdModel; any
 * successful result, null included, is written to the holder.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.models.AdModel

class LoadAppOpenAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsRepository: AdsRepository,
    private val appOpenAd: GetAppOpenAdInteractorImpl,
) : AdsConfigInteractor {
    /**
     * While ads are off no app-open ad is made ready. A failed lookup of the ad unit leaves the
     * previous state as it was.
     */
    override suspend fun invoke() {
        resultHandler.handle {
            // Ads off or a null unit id both yield null, and storing it clears any ad still
            // waiting in the holder.
            if (adsRepository.isAdsEnabled()) (adsRepository.getAdsAppOpenUnitId() as String?)?.let { AdModel(unitId = it) } else null
        }.onSuccess { appOpenAd.setReadyAd(it) }
    }
}
