/*
 * Fills a SubscriptionFragment's viewModelFactory with a SubscriptionViewModelFactory whose
 * arguments are all Provider lambdas over SubscriptionDependencies. Nothing is resolved when
 * inject runs; the dependencies are called only when the factory calls get on a provider, and
 * again on every later get. SubscriptionComponentManager keeps the one component that fragments
 * are injected from.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper
import com.valvorix.features.feature_subscriptions.domain.SubscriptionAnalyticsTracker
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import javax.inject.Provider

/**
 * The paywall screen's graph: everything comes from the dependencies, anew on each request.
 */
internal class SubscriptionComponent(private val dependencies: SubscriptionDependencies) {

    /**
     * Must run before the fragment reads viewModelFactory, and calling it again replaces the
     * factory with a new one. The analytics provider wraps the tracker in a new
     * SubscriptionAnalyticsTracker on each get.
     */
    fun inject(fragment: SubscriptionFragment) {
        fragment.viewModelFactory = SubscriptionViewModelFactory(
            getSubscriptionPlanVariantInteractor = Provider { dependencies.getSubscriptionPlanVariantInteractor() },
            getSubscriptionProductsInteractor = Provider { dependencies.getSubscriptionProductsInteractor() },
            purchaseSubscriptionInteractor = Provider { dependencies.getPurchaseSubscriptionInteractor() },
            analyticsInteractor = Provider { SubscriptionAnalyticsTracker(dependencies.getAnalyticsTracker()) },
            getCurrentUserIdInteractor = Provider { dependencies.getCurrentUserIdInteractor() },
            stateReducer = Provider {
                // Each get builds a new reducer and a new mapper, asking the dependencies again
                // for the resource manager, app type holder and date utils, so no two reducers
                // share a mapper.
                SubscriptionStateReducer(
                    SubscriptionUiMapper(
                        resourceManager = dependencies.getResourceManager(),
                        appTypeHolder = dependencies.getAppTypeHolder(),
                        dateFormat = dependencies.getDateUtils(),
                    )
                )
            },
            appNavigator = Provider { dependencies.getAppNavigator() },
        )
    }
}
