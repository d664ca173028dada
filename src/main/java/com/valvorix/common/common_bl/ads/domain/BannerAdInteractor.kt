/*
 * One suspend query returning an optional AdsConfig wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsConfig

interface BannerAdInteractor {

    suspend fun execute(): OperationResult<AdsConfig?>
}
