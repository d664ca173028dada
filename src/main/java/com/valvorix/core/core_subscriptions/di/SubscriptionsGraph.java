/*
 * Interface exposing a single accessor for the SubscriptionsInteractor.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;

public interface SubscriptionsGraph {
  SubscriptionsInteractor getSubscriptionsInteractor();
}
