/*
 * Maps each paywall getter onto one member of the graphs passed in, holding no state besides them.
 * The three subscription interactors are properties of the subscriptions graph: the plan variant
 * comes from refreshSubscriptionsUseCase, the products from subscriptionsStatusUseCase and the
 * purchase from subscriptionByIdUseCase. Changing one of those properties therefore changes what
 * the paywall calls. The user id interactor comes from a call on the user graph, made on every
 * request. Analytics, resources, app type and date utilities are property reads.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies

/**
 * What the paywall takes: the subscriptions business layer (plans, products, purchase), the
 * signed-in user and the app's utilities.
 */
class SubscriptionDependenciesImpl(
    private val subscriptionsApi: SubscriptionsApi,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val appNavigator: AppNavigator,
    private val analyticsCoreApi: AnalyticsComponent,
    private val userApi: UserApi
) : SubscriptionDependencies {

    override fun getSubscriptionPlanVariantInteractor(): GetSubscriptionPlanVariantInteractor =
        subscriptionsApi.refreshSubscriptionsUseCase

    override fun getSubscriptionProductsInteractor(): GetSubscriptionProductsInteractor =
        subscriptionsApi.subscriptionsStatusUseCase

    override fun getPurchaseSubscriptionInteractor(): PurchaseSubscriptionInteractor =
        subscriptionsApi.subscriptionByIdUseCase

    /**
     * userApi is used only for this id interactor.
     */
    override fun getCurrentUserIdInteractor(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()

    override fun getAnalyticsTracker(): AnalyticsTracker = analyticsCoreApi.analytics

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder

    override fun getDateUtils(): DateUtils = commonUtilsApi.dateUtils

    /**
     * The navigator given to the constructor, returned unchanged.
     */
    override fun getAppNavigator(): AppNavigator = appNavigator
}
