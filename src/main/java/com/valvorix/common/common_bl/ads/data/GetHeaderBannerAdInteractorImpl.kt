/*
 * Looks up the header banner model under resultHandler.withTimeout and keeps only its unitId,
 * copied into a new HeaderBannerAd. A null model skips that copy through the safe call and stays
 * null. The recover step replaces a failed lookup with a successful null, so the caller only
 * checks for a missing banner.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

class GetHeaderBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsRepository: AdsRepository,
) : GetHeaderBannerAdInteractor {
    /**
     * Null, also after an error or a timeout, means no header banner is shown.
     */
    override suspend fun execute(): OperationResult<HeaderBannerAd?> = resultHandler.withTimeout {
        (adsRepository.getAdsHeaderBannerModel() as AdsHeaderBannerModel?)?.let { HeaderBannerAd(unitId = it.unitId) }
    }.recover { null }
}
