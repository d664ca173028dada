/*
 * Contract for loading one discussion thread. The caller keeps count of the answers it shows, and
 * the result's Pair keeps the root and the answer page apart.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot

interface DiscussionsListInteractor {

    /**
     * The thread of the root comment [threadId]: the root as the snapshot's data, and its answers
     * from the first up to a page past the [shown] ones.
     */
    suspend fun getDiscussion(threadId: String, shown: Int): OperationResult<Pair<CommentsSnapshot, CommentsPageData>>
}
