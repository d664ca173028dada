/*
 * execute only clears the subscriptions manager's cache and returns that call's result. It is not
 * suspend, so it can be called outside a coroutine.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.SyncSubscriptionsInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class SyncSubscriptionsInteractorImpl(
    private val subscriptionsManager: SubscriptionsInteractor,
) : SyncSubscriptionsInteractor {

    override fun execute() = subscriptionsManager.clearCache()
}
