/*
 * Contract for fetching the number of unread discussions as an OperationResult.
 */
package com.valvorix.common.common_bl.discussions.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetUnreadDiscussionsCountInteractor {

    suspend fun execute(): OperationResult<Int>
}
