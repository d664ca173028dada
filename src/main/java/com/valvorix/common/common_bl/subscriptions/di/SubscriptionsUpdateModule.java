package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_subscriptions.domain.CoreSubscriptionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionsUpdateModule implements Factory {
    /**
     * Static bridge: provideHasUserActiveSubscriptionInteractor takes the core interactor, then
     * the ResultHandler. Its result is returned as SubscriptionsRepository.
     */
    public static SubscriptionsRepository provideUpdateUseCase(
            SubscriptionsModule subscriptionsModule,
            CoreSubscriptionsInteractor subscriptionsInteractor,
            ResultHandler resultHandler
    ) {
        return Preconditions.e(subscriptionsModule.provideHasUserActiveSubscriptionInteractor(subscriptionsInteractor, resultHandler));
    }
}
