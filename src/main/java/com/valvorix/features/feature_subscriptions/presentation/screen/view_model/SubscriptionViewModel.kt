package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPlanVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductUIModel
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_subscriptions.domain.SubscriptionActions
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionState
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

class SubscriptionViewModel(
    private val subscriptionPlanVariantInteractor: GetSubscriptionPlanVariantInteractor,
    private val subscriptionProductsInteractor: GetSubscriptionProductsInteractor,
    private val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor,
    private val analyticsInteractor: SubscriptionActions,
    private val currentUserIdInteractor: GetCurrentUserIdInteractor,
    private val stateReducer: SubscriptionStateReducer,
    private val navigator: AppNavigator,
) : ViewModel(),
    ContainerHost<SubscriptionState, Nothing> {
    /**
     * Loading starts in onCreate, which orbit runs once when the container is first used, not on
     * every subscription to state.
     */
    override val container = container<SubscriptionState, Nothing>(
        initialState = SubscriptionState(),
        onCreate = { loadSubscriptionProducts() },
    )

    fun goBack() = intent {
        navigator.goBack()
    }

    /**
     * Each call first switches to loading, so a retry after an error shows the loader again before
     * the result arrives.
     */
    fun loadSubscriptionProducts() = intent {
        reduce { stateReducer.showLoading(state) }
        // Products are requested only after the user id lookup succeeds, so a failure there skips
        // the product request and ends in the same error state as a failed product request.
        currentUserIdInteractor.getCurrentUserId()
            .flatMapSuccess { id ->
                reduce { state.copy(selectedProductId = id) }
                subscriptionProductsInteractor.getProducts()
            }.onSuccess { products ->
                val planVariant = subscriptionPlanVariantInteractor.getPlanVariant()
                reduce { stateReducer.showProducts(state, products, planVariant) }
            }.onFailure { error ->
                reduce { stateReducer.showError(state, error) }
            }
    }

    /**
     * Analytics fire before the purchase call, and only for TILES and ROWS; any other variant goes
     * straight to the purchase.
     */
    fun onSubscriptionButtonClick() = intent {
        when (state.planVariant) {
            SubscriptionsPlanVariantType.TILES -> {
                analyticsInteractor.renewSubscription(subscriptionId = state.subscriptionId)
            }
            SubscriptionsPlanVariantType.ROWS -> {
                analyticsInteractor.removeSubscription(subscriptionId = state.subscriptionId)
            }
            else -> {}
        }
        // Purchase uses whatever selectedProductId holds when the intent runs, so it depends on
        // earlier reduces having set it.
        purchaseSubscriptionInteractor.purchase(productId = state.selectedProductId)
    }

    fun onSubscriptionPlanClick(product: SubscriptionProductUIModel) = intent {
        // Both known variants report the same period event; other variants send nothing, but the
        // plan is still selected.
        when (state.planVariant) {
            SubscriptionsPlanVariantType.TILES -> {
                analyticsInteractor.setSubscriptionPeriod(
                    subscriptionId = state.subscriptionId,
                    period = product.subscriptionPeriod,
                )
            }
            SubscriptionsPlanVariantType.ROWS -> {
                analyticsInteractor.setSubscriptionPeriod(
                    subscriptionId = state.subscriptionId,
                    period = product.subscriptionPeriod,
                )
            }
            else -> {}
        }
        // The selection is stored by offer token, not by product object.
        reduce { stateReducer.selectPlan(state, product.offerToken) }
    }
}
