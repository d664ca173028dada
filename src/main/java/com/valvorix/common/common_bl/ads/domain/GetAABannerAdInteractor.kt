/*
 * Fetches the AA banner for one chat room, named by chatRoomId. The result may hold null.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AaBannerAd

interface GetAABannerAdInteractor {

    suspend fun getBannerAd(chatRoomId: String): OperationResult<AaBannerAd?>
}
