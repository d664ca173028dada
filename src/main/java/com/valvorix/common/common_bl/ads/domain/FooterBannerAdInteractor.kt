/*
 * A suspend query for the footer banner. A successful result may hold null.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.FooterBannerAd

interface FooterBannerAdInteractor {

    suspend fun execute(): OperationResult<FooterBannerAd?>
}
