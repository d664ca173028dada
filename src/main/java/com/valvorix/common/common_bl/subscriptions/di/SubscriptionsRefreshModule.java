/*
 * A static factory step that makes a GetSubscriptionPlanVariantInteractor from the core
 * SubscriptionsInteractor through provideGetProductsInteractor. A null module result throws
 * NullPointerException. It backs getRefreshSubscriptionsUseCase.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionsRefreshModule implements Factory {
    public static GetSubscriptionPlanVariantInteractor provideRefreshUseCase(
            SubscriptionsModule subscriptionsModule,
            SubscriptionsInteractor subscriptionsInteractor
    ) {
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideGetProductsInteractor(subscriptionsInteractor));
    }
}
