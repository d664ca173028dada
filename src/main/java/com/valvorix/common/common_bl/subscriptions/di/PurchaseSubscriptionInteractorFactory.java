/*
 * A static helper that gets a PurchaseSubscriptionInteractor from a SubscriptionsModule and passes
 * the core-layer SubscriptionsInteractor through to it. If the module method returns null,
 * Preconditions.checkNotNullFromProvides throws NullPointerException, so callers never receive
 * null.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PurchaseSubscriptionInteractorFactory implements Factory {
    public static PurchaseSubscriptionInteractor providePurchaseSubscriptionInteractor(
            SubscriptionsModule subscriptionsModule,
            SubscriptionsInteractor subscriptionsInteractor
    ) {
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideValidatePurchaseInteractor(subscriptionsInteractor));
    }
}
