/*
 * Contract for subscription handling: init(Context) and clearCache() return nothing, while the
 * other methods check active status, list products, fetch the settings and plan variants, and
 * purchase by product id. The Continuation-taking methods follow Kotlin's suspend calling
 * convention, returning either the result or a suspension marker.
 */
package com.valvorix.core.core_subscriptions.domain;

import android.content.Context;

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SubscriptionsInteractor {
  void clearCache();

  Object userHasActiveSubscription(Continuation<? super Boolean> continuation);

  void init(Context context);

  Object getSubscriptionProducts(Continuation<? super List<SubscriptionProductModel>> continuation);

  Object getSubscriptionSettingVariant(Continuation<? super com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType> continuation);

  Object getSubscriptionPlanVariant(Continuation<? super com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType> continuation);

  Object purchaseSubscription(String productId, Continuation continuation);
}
