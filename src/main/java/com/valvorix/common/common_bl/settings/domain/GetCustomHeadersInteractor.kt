/*
 * Contract returning the stored custom headers as a list of CustomHeader items.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.CustomHeader

interface GetCustomHeadersInteractor {

    suspend fun execute(): OperationResult<List<CustomHeader>>
}
