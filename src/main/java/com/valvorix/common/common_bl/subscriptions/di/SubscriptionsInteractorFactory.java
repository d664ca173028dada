/*
 * A static helper that gets this package's SubscriptionsInteractor from SubscriptionsModule. It
 * takes the core-layer interface of the same simple name, which is why that parameter is fully
 * qualified. A null from the module makes checkNotNullFromProvides throw NullPointerException.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionsInteractorFactory implements Factory {
    public static SubscriptionsInteractor provideSubscriptionsInteractor(
            SubscriptionsModule subscriptionsModule,
            com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor subscriptionsInteractor
    ) {
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideSyncSubscriptionsInteractor(subscriptionsInteractor));
    }
}
