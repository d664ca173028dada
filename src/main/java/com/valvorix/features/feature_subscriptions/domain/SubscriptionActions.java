package com.valvorix.features.feature_subscriptions.domain;

import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductPeriodType;

/**
 * Operations on one subscription, each addressed by its subscription id.
 */
public interface SubscriptionActions {
    void removeSubscription(String subscriptionId);

    void setSubscriptionPeriod(String subscriptionId, SubscriptionProductPeriodType period);

    void renewSubscription(String subscriptionId);
}
