/*
 * AdsModule binds this to NativeCustomFormatAdInteractorImpl, which answers success with no ad.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.Ad

interface GetAdsConfigUseCase {

    suspend fun getNativeBannerAd(): OperationResult<Ad?>
}
