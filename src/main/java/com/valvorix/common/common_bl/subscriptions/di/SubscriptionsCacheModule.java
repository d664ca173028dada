/*
 * A static factory step that makes the HasActiveSubscriptionInteractor from the core
 * SubscriptionsInteractor through provideHasActiveSubscriptionInteractor. A null module result
 * throws NullPointerException. getSubscriptionsCacheUseCase in SubscriptionsComponentImpl uses it.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.HasActiveSubscriptionInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionsCacheModule implements Factory {
    public static HasActiveSubscriptionInteractor provideCacheUseCase(
            SubscriptionsModule subscriptionsModule,
            SubscriptionsInteractor subscriptionsInteractor
    ) {
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideHasActiveSubscriptionInteractor(subscriptionsInteractor));
    }
}
