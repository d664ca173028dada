/*
 * A static factory step behind getSubscriptionsUpdateUseCase.
 * provideHasUserActiveSubscriptionInteractor turns the core interactor and result handler into a
 * SubscriptionsRepository, and a null module result throws NullPointerException.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionsUpdateModule implements Factory {
    public static SubscriptionsRepository provideUpdateUseCase(
            SubscriptionsModule subscriptionsModule,
            SubscriptionsInteractor subscriptionsInteractor,
            ResultHandler resultHandler
    ) {
        return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideHasUserActiveSubscriptionInteractor(subscriptionsInteractor, resultHandler));
    }
}
