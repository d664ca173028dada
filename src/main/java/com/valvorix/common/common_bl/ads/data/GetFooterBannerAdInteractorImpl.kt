/*
 * Fetches the footer banner ad from the ads manager inside the result handler's timeout wrapper,
 * in the same way as the banner interactor.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsManager

class GetFooterBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsManager,
) : FooterBannerAdInteractor {
    /**
     * recover swaps a failed result for null, so callers read a null footer ad as nothing to show
     * rather than handling an error.
     */
    override suspend fun execute(): OperationResult<FooterBannerAd?> =
        resultHandler.withTimeout { adsManager.getFooterBannerAd() }.recover { null }
}
