/*
 * A suspend query for betting-odds ads. On success it carries a list, which may be empty.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.BettingOddsAd

interface BettingOddsAdInteractor {

    suspend fun execute(): OperationResult<List<BettingOddsAd>>
}
