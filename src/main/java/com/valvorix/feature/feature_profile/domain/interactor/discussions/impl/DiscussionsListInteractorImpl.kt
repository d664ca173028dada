package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor
import com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository

class DiscussionsListInteractorImpl(
    private val repository: NotificationsRepository,
) : DiscussionsListInteractor
