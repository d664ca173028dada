/*
 * One suspending check whose Boolean answer comes wrapped in OperationResult.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

interface CheckIsFirstSessionInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
