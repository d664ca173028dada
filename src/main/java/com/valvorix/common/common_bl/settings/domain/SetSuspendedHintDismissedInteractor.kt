/*
 * Contract for setting the suspended hint dismissed flag to the given value.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface SetSuspendedHintDismissedInteractor {

    suspend fun execute(dismissed: Boolean): OperationResult<Unit>
}
