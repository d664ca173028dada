/*
 * One suspending call whose String comes back in OperationResult; the caller chooses
 * ignoreDayLimit.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

interface GetEndTimeIfFacebookAuthorizedInteractor {
    suspend fun execute(ignoreDayLimit: Boolean): OperationResult<String>
}
