/*
 * Declares one suspending load of sports for a locale, as a list of Cursor wrapped in an
 * OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_models.domain.OperationResult

interface SportsNetworkSource {
    suspend fun loadSports(locale: String): OperationResult<List<Cursor>>
}
