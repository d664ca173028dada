/*
 * Adapts the core ads repository to this module's AdsRepository. resultHandler.withTimeout bounds
 * the catfish ad lookup, and recover swaps a failed result for null. The cast to CatfishAdModel?
 * makes the value type nullable, so null is a valid success that recover can supply.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.CatfishAdModel
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository as CoreAdsRepository

class AdsRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val adsRepository: CoreAdsRepository,
) : AdsRepository {
    /**
     * Null, also after an error or a timeout, means no catfish ad is shown.
     */
    override suspend fun load(): OperationResult<CatfishAdModel?> =
        resultHandler.withTimeout { adsRepository.getAdsCatfishModel() as CatfishAdModel? }.recover { null }
}
