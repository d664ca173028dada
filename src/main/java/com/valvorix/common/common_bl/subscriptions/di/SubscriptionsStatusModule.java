/*
 * A static factory step that builds the GetSubscriptionProductsInteractor behind
 * getSubscriptionsStatusUseCase. It uses the core interactor and the result handler.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionsStatusModule implements Factory {
    public static GetSubscriptionProductsInteractor provideStatusUseCase(
            SubscriptionsModule subscriptionsModule,
            SubscriptionsInteractor subscriptionsInteractor,
            ResultHandler resultHandler
    ) {
        // The arguments go into provideGetSubscriptionProductsInteractor in the same order. A null
        // return throws NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideGetSubscriptionProductsInteractor(
                subscriptionsInteractor,
                resultHandler
        ));
    }
}
