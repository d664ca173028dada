/*
 * ReadDiscussionInteractor implementation that takes a NotificationsRepository; the class declares
 * no further members.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.ReadDiscussionInteractor
import com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository

class ReadDiscussionInteractorImpl(
    private val repository: NotificationsRepository,
) : ReadDiscussionInteractor
