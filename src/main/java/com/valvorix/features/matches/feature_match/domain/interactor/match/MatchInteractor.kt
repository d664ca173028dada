package com.valvorix.features.matches.feature_match.domain.interactor.match

interface MatchInteractor {

    suspend fun isNeedShowMatchNotificationsDescription(): Boolean

    suspend fun setDontShowMatchNotificationsDescription()
}
