/*
 * Declares one suspending call that records a vote result on content of a given type and reports
 * an Int result.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult

interface VoteNetworkSource {
    suspend fun makeVote(id: String, type: ContentType, voteResult: VoteResult): OperationResult<Int>
}
