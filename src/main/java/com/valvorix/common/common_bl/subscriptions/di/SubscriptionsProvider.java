/*
 * These seven accessors match the ones SubscriptionsComponentImpl overrides; there, each one
 * builds its interactor from the same core subscriptions input.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasActiveSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;

/**
 * Seven subscription accessors. Method names and return types do not match one to one; for example
 * getSubscriptionsRepository returns SubscriptionsInteractor. Choose by return type.
 */
public interface SubscriptionsProvider {
    /**
     * Its result is built from the result handler as well as the core interactor.
     */
    GetSubscriptionProductsInteractor getSubscriptionsStatusUseCase();

    PurchaseSubscriptionInteractor getSubscriptionByIdUseCase();

    /**
     * Returns the common_bl domain SubscriptionsInteractor, not the core type of the same name
     * that SubscriptionsDependencies supplies.
     */
    SubscriptionsInteractor getSubscriptionsRepository();

    GetSubscriptionPlanVariantInteractor getRefreshSubscriptionsUseCase();

    /**
     * Returns a SubscriptionsRepository, which the implementation builds with the result handler.
     */
    SubscriptionsRepository getSubscriptionsUpdateUseCase();

    HasActiveSubscriptionInteractor getSubscriptionsCacheUseCase();

    GetSubscriptionSettingsVariantInteractor getSubscriptionSettingsVariantInteractor();
}
