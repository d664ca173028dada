/*
 * Fetches the banner ad configuration from the ads manager inside the result handler's timeout
 * wrapper, and returns null in place of an error when that fails.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsManager

class GetBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsManager,
) : BannerAdInteractor {
    /**
     * Callers see a null config both when the manager has no banner and when the call fails, so
     * they cannot tell the two apart.
     */
    override suspend fun execute(): OperationResult<AdsConfig?> = resultHandler.withTimeout { adsManager.getBannerAd() }.recover { null }
}
