/*
 * Forwards to NotificationsRepository.getUnreadDiscussionsCount and returns the repository's
 * result, success or failure, as is. There is no caching or dispatcher change here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.notifications.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.notifications.DiscussionsCountInteractor
import com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository

class DiscussionsCountInteractorImpl(
    private val repository: NotificationsRepository,
) : DiscussionsCountInteractor {

    override suspend fun getUnreadCount(): OperationResult<Int> = repository.getUnreadDiscussionsCount()
}
