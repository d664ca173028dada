/*
 * Builds the betting-odds ads by looking up each configured widget id in the widget source, inside
 * the result handler's timeout wrapper, and logs any error before returning the result.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.BettingOddsAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.BettingOddsAd
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdsManager

class GetBettingOddsAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsManager,
    private val adsBettingOddsWidgetSource: AdsBettingOddsWidgetSource,
) : BettingOddsAdInteractor {
    override suspend fun execute(): OperationResult<List<BettingOddsAd>> {
        return resultHandler.withTimeout {
            // When the feature is disabled, the result is an empty list and the widget source is
            // never queried.
            if (!adsManager.isBettingOddsEnabled()) {
                return@withTimeout emptyList()
            }
            // mapNotNull drops ids for which the source returns null, so the list can be shorter
            // than the id list; the source id is read again for every id.
            adsManager.getBettingOddsWidgetIds().mapNotNull { id ->
                adsBettingOddsWidgetSource.getBettingOdds(
                    sportId = id,
                    sourceId = adsManager.getBettingOddsSourceId(),
                )
            }
        }.onError { error ->
            Logger.error(error)
        }
    }
}
