/*
 * Gives the number of discussions with unread answers, or a failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.notifications

import com.valvorix.common.common_models.domain.OperationResult

interface DiscussionsCountInteractor {

    suspend fun getUnreadCount(): OperationResult<Int>
}
