/*
 * Returns a nullable ad directly, without an OperationResult wrapper.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.ads.AdDomainModel

interface GetBetAndWatchAdInteractor {

    suspend fun getBetAndWatchAd(): AdDomainModel?
}
