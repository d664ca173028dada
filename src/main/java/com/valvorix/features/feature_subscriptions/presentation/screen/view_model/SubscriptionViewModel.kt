/*
 * Drives the subscription screen through an Orbit container whose state starts as a default
 * SubscriptionScreenState and is filled by loadSubscriptionProducts when the container is created.
 * Loading resolves the user id, then the products and plan variant, and hands each outcome to
 * SubscriptionStateReducer. Clicking a plan stores its offer token in state, and the purchase
 * button later passes that token to the purchase interactor, so a plan click must come first for a
 * chosen offer to be bought. Both clicks send an analytics event only for the TILES and ROWS
 * variants, keyed by the stored user id.
 */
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
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState as SubscriptionState
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

internal class SubscriptionViewModel(
    private val getSubscriptionPlanVariantInteractor: GetSubscriptionPlanVariantInteractor,
    private val getSubscriptionProductsInteractor: GetSubscriptionProductsInteractor,
    private val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor,
    private val analyticsInteractor: SubscriptionActions,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val stateReducer: SubscriptionStateReducer,
    private val appNavigator: AppNavigator,
) : ViewModel(),
    ContainerHost<SubscriptionState, Nothing> {
    /**
     * Side effects are typed Nothing, so navigation calls AppNavigator directly instead of posting
     * effects.
     */
    override val container = container<SubscriptionState, Nothing>(
        initialState = SubscriptionState(),
        onCreate = { loadSubscriptionProducts() },
    )

    fun goBack() = intent {
        appNavigator.goBack()
    }

    /**
     * Public so the screen can call it again, for example after an error; each call first resets
     * to the loading state.
     */
    fun loadSubscriptionProducts() = intent {
        reduce { stateReducer.withLoading(state) }
        getCurrentUserIdInteractor.getUserId()
            .flatMapSuccess { id ->
                reduce { state.copy(userId = id) }
                getSubscriptionProductsInteractor.execute()
            }.onSuccess { products ->
                val planVariant = getSubscriptionPlanVariantInteractor.getPlanVariant()
                reduce { stateReducer.withProducts(state, products.orEmpty(), planVariant) }
            }.onFailure { error ->
                reduce { stateReducer.withError(state, error) }
            }
    }

    fun onSubscriptionButtonClick() = intent {
        // Any variant other than TILES or ROWS sends no event but still goes on to purchase.
        when (state.planVariant) {
            SubscriptionsPlanVariantType.TILES -> {
                analyticsInteractor.renewSubscription(subscriptionId = state.userId)
            }
            SubscriptionsPlanVariantType.ROWS -> {
                analyticsInteractor.removeSubscription(subscriptionId = state.userId)
            }
            else -> {}
        }
        // The token is whatever withOfferToken last stored from onSubscriptionPlanClick.
        purchaseSubscriptionInteractor.purchase(productId = state.selectedSubscriptionOfferToken)
    }

    fun onSubscriptionPlanClick(product: SubscriptionProductUIModel) = intent {
        when (state.planVariant) {
            SubscriptionsPlanVariantType.TILES -> {
                analyticsInteractor.setSubscriptionPeriod(
                    subscriptionId = state.userId,
                    period = product.subscriptionPeriod,
                )
            }
            SubscriptionsPlanVariantType.ROWS -> {
                analyticsInteractor.setSubscriptionPeriod(
                    subscriptionId = state.userId,
                    period = product.subscriptionPeriod,
                )
            }
            else -> {}
        }
        // The token is stored for every variant, even when no analytics event was sent.
        reduce { stateReducer.withOfferToken(state, product.offerToken) }
    }
}
