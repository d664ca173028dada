/*
 * AdsRepository extends this, so the catfish load is reached through the ads repository.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.CatfishAdModel

interface GetCatfishAdInteractor {

    suspend fun load(): OperationResult<CatfishAdModel?>
}
