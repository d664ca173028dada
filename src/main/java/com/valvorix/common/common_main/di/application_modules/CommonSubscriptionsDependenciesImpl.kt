/*
 * Adapts two component graphs to SubscriptionsDependencies by forwarding each getter to the graph
 * that owns the value. It holds no state beyond the two references.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_subscriptions.di.SubscriptionsGraph
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

/**
 * What the subscriptions business layer takes: the result handler and the core billing interactor.
 */
class CommonSubscriptionsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val subscriptionsCoreApi: SubscriptionsGraph
) : SubscriptionsDependencies {

    /**
     * Read from the utilities graph on every call and never stored here.
     */
    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    /**
     * Forwards on each call, so the core graph's interactor serves as the repository.
     */
    override fun getSubscriptionsRepository(): SubscriptionsInteractor = subscriptionsCoreApi.subscriptionsInteractor
}
