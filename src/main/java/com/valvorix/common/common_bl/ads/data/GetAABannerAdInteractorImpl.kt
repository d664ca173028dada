/*
 * Fetches the comment AA banner from the core ads repository under resultHandler.withTimeout. The
 * cast to AaBannerAd? makes the result type nullable, which lets recover replace any failure with
 * a successful null, so callers never have to handle an error case.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AaBannerAd
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

class GetAABannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsRepository: AdsRepository,
) : GetAABannerAdInteractor {
    /**
     * The same banner serves every chat room. Null, also after an error or a timeout, means no banner.
     */
    override suspend fun getBannerAd(chatRoomId: String): OperationResult<AaBannerAd?> =
        resultHandler.withTimeout { adsRepository.getAdsCommentAABanner() as AaBannerAd? }.recover { null }
}
