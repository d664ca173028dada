/*
 * Deletes a user's post by its id; success carries no value.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

interface DeleteUserPostInteractor {

    suspend fun execute(id: String): OperationResult<Unit>
}
