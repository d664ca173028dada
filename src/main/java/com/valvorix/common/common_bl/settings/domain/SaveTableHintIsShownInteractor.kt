/*
 * Contract for recording that the table hint has been shown.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface SaveTableHintIsShownInteractor {

    suspend fun execute(): OperationResult<Unit>
}
