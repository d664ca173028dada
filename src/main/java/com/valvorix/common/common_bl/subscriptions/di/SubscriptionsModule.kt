/*
 * Dagger module that binds each subscriptions domain interface to an implementation built around
 * the injected SubscriptionsInteractor. Three of the providers also receive a ResultHandler.
 * Nothing here is scoped, so every injection creates a new implementation object.
 */
package com.valvorix.common.common_bl.subscriptions.di

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasActiveSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.subscriptions.domain.SyncSubscriptionsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetProductsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionProductsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionSettingsVariantInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.HasActiveSubscriptionInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.HasUserActiveSubscriptionInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.SyncSubscriptionsInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.ValidatePurchaseInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import dagger.Module
import dagger.Provides

@Module
class SubscriptionsModule {

    /**
     * The sync binding resolves to an implementation whose execute only clears the manager's
     * cache.
     */
    @Provides
    fun provideSyncSubscriptionsInteractor(
        subscriptionsManager: SubscriptionsInteractor,
    ): SyncSubscriptionsInteractor {
        return SyncSubscriptionsInteractorImpl(
            subscriptionsManager = subscriptionsManager,
        )
    }

    /**
     * GetSubscriptionPlanVariantInteractor is satisfied by GetProductsInteractorImpl, which
     * returns the manager's plan variant.
     */
    @Provides
    fun provideGetProductsInteractor(
        subscriptionsManager: SubscriptionsInteractor,
    ): GetSubscriptionPlanVariantInteractor {
        return GetProductsInteractorImpl(
            subscriptionsManager = subscriptionsManager,
        )
    }

    /**
     * Takes a ResultHandler so the product fetch runs inside resultHandler.handle, with any error
     * sent to Logger.
     */
    @Provides
    fun provideGetSubscriptionProductsInteractor(
        subscriptionsManager: SubscriptionsInteractor,
        resultHandler: ResultHandler,
    ): GetSubscriptionProductsInteractor {
        return GetSubscriptionProductsInteractorImpl(
            subscriptionsManager = subscriptionsManager,
            resultHandler = resultHandler,
        )
    }

    /**
     * Unwrapped active-subscription check: the manager's result comes back as is, without
     * ResultHandler and without logging.
     */
    @Provides
    fun provideHasActiveSubscriptionInteractor(
        subscriptionsManager: SubscriptionsInteractor,
    ): HasActiveSubscriptionInteractor {
        return HasActiveSubscriptionInteractorImpl(
            subscriptionsManager = subscriptionsManager,
        )
    }

    /**
     * Bound as SubscriptionsRepository, so anything that injects SubscriptionsRepository receives
     * this wrapped, logged check. It calls the same manager method as the binding above.
     */
    @Provides
    fun provideHasUserActiveSubscriptionInteractor(
        subscriptionsManager: SubscriptionsInteractor,
        resultHandler: ResultHandler,
    ): SubscriptionsRepository {
        return HasUserActiveSubscriptionInteractorImpl(
            subscriptionsManager = subscriptionsManager,
            resultHandler = resultHandler,
        )
    }

    /**
     * PurchaseSubscriptionInteractor resolves to ValidatePurchaseInteractorImpl, which passes the
     * product id straight to purchaseSubscription.
     */
    @Provides
    fun provideValidatePurchaseInteractor(
        subscriptionsManager: SubscriptionsInteractor,
    ): PurchaseSubscriptionInteractor {
        return ValidatePurchaseInteractorImpl(
            subscriptionsManager = subscriptionsManager,
        )
    }

    /**
     * The third binding that receives a ResultHandler alongside the manager.
     */
    @Provides
    fun provideGetSubscriptionSettingsVariantInteractor(
        subscriptionsManager: SubscriptionsInteractor,
        resultHandler: ResultHandler,
    ): GetSubscriptionSettingsVariantInteractor {
        return GetSubscriptionSettingsVariantInteractorImpl(
            subscriptionsManager = subscriptionsManager,
            resultHandler = resultHandler,
        )
    }
}
