/*
 * One suspending call that reports an OfferPurchaseState, with any failure carried as a value
 * inside OperationResult.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.purchase.OfferPurchaseState

interface CheckShouldShowOfferInteractor {
    suspend fun execute(): OperationResult<OfferPurchaseState>
}
