/*
 * Maps any Throwable to a success result carrying Unit, so errors passed here never come back as
 * failures.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.toSuccessResult

object ReloadErrorToResult {
    fun toResult(it: Throwable): OperationResult {
        return Unit.toSuccessResult()
    }
}
