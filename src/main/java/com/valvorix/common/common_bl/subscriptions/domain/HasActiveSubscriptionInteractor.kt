package com.valvorix.common.common_bl.subscriptions.domain

interface HasActiveSubscriptionInteractor {

    suspend fun hasActiveSubscription(): Boolean
}
