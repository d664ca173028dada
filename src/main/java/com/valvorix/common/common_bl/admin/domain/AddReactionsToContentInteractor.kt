/*
 * Adds a reaction of the given VoteResult kind to one content item of a given type and returns the
 * resulting reactions data, wrapped in an OperationResult.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.ContentReactionsData
import com.valvorix.common.common_models.domain.vote.VoteResult

interface AddReactionsToContentInteractor {

    suspend fun execute(id: String, reactionType: VoteResult, contentType: ContentType): OperationResult<ContentReactionsData>
}
