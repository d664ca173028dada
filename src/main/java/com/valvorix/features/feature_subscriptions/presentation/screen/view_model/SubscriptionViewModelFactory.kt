/*
 * Creates the subscription screen's SubscriptionViewModel for the lifecycle library's
 * ViewModelProvider and passes it seven dependencies. Each dependency is held as a javax.inject
 * Provider and is resolved with get() only inside create. Nothing is obtained until a view model
 * is actually built, and each build takes its own values from the providers.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_subscriptions.domain.SubscriptionActions
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import javax.inject.Provider

internal class SubscriptionViewModelFactory(
    private val getSubscriptionPlanVariantInteractor: Provider<GetSubscriptionPlanVariantInteractor>,
    private val getSubscriptionProductsInteractor: Provider<GetSubscriptionProductsInteractor>,
    private val purchaseSubscriptionInteractor: Provider<PurchaseSubscriptionInteractor>,
    private val analyticsInteractor: Provider<SubscriptionActions>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val stateReducer: Provider<SubscriptionStateReducer>,
    private val appNavigator: Provider<AppNavigator>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails here with IllegalArgumentException, so this factory
        // serves exactly one view model type.
        require(modelClass == SubscriptionViewModel::class.java)
        // The unchecked cast to T holds because the require above has already pinned T to
        // SubscriptionViewModel.
        return SubscriptionViewModel(
            getSubscriptionPlanVariantInteractor = getSubscriptionPlanVariantInteractor.get(),
            getSubscriptionProductsInteractor = getSubscriptionProductsInteractor.get(),
            purchaseSubscriptionInteractor = purchaseSubscriptionInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            stateReducer = stateReducer.get(),
            appNavigator = appNavigator.get()
        ) as T
    }
}
