/*
 * The subscription graph takes two outside inputs: a result handler, and the core_subscriptions
 * SubscriptionsInteractor, which is read through the getter named getSubscriptionsRepository.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.module_injector.ComponentDependencies;

public interface SubscriptionsDependencies extends ComponentDependencies {
    ResultHandler getResultHandler();

    SubscriptionsInteractor getSubscriptionsRepository();
}
