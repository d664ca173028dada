/*
 * Bans a user by id for durationSeconds; success carries no value.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

interface TemporaryBanUserInteractor {

    suspend fun execute(id: String, durationSeconds: Long): OperationResult<Unit>
}
