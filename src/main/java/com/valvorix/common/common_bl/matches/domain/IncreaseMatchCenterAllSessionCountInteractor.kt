/*
 * Contract for raising the stored match center all session count by one.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.Result

interface IncreaseMatchCenterAllSessionCountInteractor {

    suspend fun execute(): Result<Unit>
}
