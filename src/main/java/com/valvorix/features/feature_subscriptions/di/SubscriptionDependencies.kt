/*
 * Lists what the paywall component takes from outside the feature. SubscriptionComponent calls
 * these getters lazily, inside the providers it gives to the view model factory, so an
 * implementation may be called many times while a screen is alive.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

interface SubscriptionDependencies : ComponentDependencies {
    fun getSubscriptionPlanVariantInteractor(): GetSubscriptionPlanVariantInteractor

    fun getSubscriptionProductsInteractor(): GetSubscriptionProductsInteractor

    fun getPurchaseSubscriptionInteractor(): PurchaseSubscriptionInteractor

    fun getCurrentUserIdInteractor(): GetCurrentUserIdInteractor

    /**
     * Each provider get wraps this tracker in a new SubscriptionAnalyticsTracker.
     */
    fun getAnalyticsTracker(): AnalyticsTracker

    /**
     * This getter and the next two feed the SubscriptionUiMapper that is built for every reducer.
     */
    fun getResourceManager(): ResourceManager

    fun getAppTypeHolder(): AppTypeHolder

    fun getDateUtils(): DateUtils

    fun getAppNavigator(): AppNavigator
}
