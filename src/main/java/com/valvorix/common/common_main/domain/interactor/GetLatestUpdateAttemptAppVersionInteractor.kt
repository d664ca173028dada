/*
 * A suspending operator invoke, so callers call the instance like a function and get the Int
 * inside OperationResult.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The version code of the app update the user last tried to install.
 */
interface GetLatestUpdateAttemptAppVersionInteractor {

    suspend operator fun invoke(): OperationResult<Int>
}
