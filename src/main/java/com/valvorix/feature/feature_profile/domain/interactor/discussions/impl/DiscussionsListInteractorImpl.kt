/*
 * Loads a discussion thread from NotificationsRepository, widening the answer count by one page
 * per call.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor
import com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository

/**
 * The server gives the first N answers of a comment, so a later page is asked as the first
 * shown + PAGE_SIZE ones.
 */
class DiscussionsListInteractorImpl(
    private val repository: NotificationsRepository,
) : DiscussionsListInteractor {

    /**
     * Each call fetches again from the first answer: shown 0 asks for 20 and shown 20 asks for 40,
     * so the returned page already holds the answers shown before.
     */
    override suspend fun getDiscussion(threadId: String, shown: Int): OperationResult<Pair<CommentsSnapshot, CommentsPageData>> =
        repository.getDiscussion(threadId, shown + PAGE_SIZE)

    private companion object {
        const val PAGE_SIZE = 20
    }
}
