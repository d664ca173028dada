/*
 * Computes each next SubscriptionScreenState from the current one without mutating it, for
 * loading, failure, product arrival and offer selection. Whenever the products or the selected
 * offer token change, renderData is rebuilt through SubscriptionUiMapper so the UI model matches
 * them.
 */
package com.valvorix.features.feature_subscriptions.presentation.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper

internal class SubscriptionStateReducer(
    private val subscriptionProductsUIMapper: SubscriptionUiMapper
) {

    /**
     * Products and renderData are kept, so a failure after a successful load leaves the old
     * content next to the error.
     */
    internal fun withError(state: SubscriptionScreenState, error: Throwable): SubscriptionScreenState =
        state.copy(
            loading = false,
            error = error
        )

    internal fun withProducts(
        state: SubscriptionScreenState,
        products: List<SubscriptionProductModel>,
        type: SubscriptionsPlanVariantType?
    ): SubscriptionScreenState {
        // An empty products list makes first() throw NoSuchElementException. A first product
        // without offers yields an empty token, and a null type falls back to TILES.
        return state.copy(
            loading = false,
            error = null,
            products = products,
            premiumTitle = subscriptionProductsUIMapper.getAppDescription(),
            // The first offer of the first product is selected initially
            selectedSubscriptionOfferToken = products.first().offers.firstOrNull()?.offerToken.orEmpty(),
            planVariant = type ?: SubscriptionsPlanVariantType.TILES
        ).let {
            // Mapping runs on the already updated copy, so the mapper sees the new products and
            // token rather than those of the incoming state.
            it.copy(
                renderData = subscriptionProductsUIMapper.mapProducts(
                    products = it.products,
                    selectedSubscriptionId = it.selectedSubscriptionOfferToken
                )
            )
        }
    }

    /**
     * Only the selection changes; the products stay as they are and renderData is mapped again, as
     * in withProducts.
     */
    internal fun withOfferToken(state: SubscriptionScreenState, offerToken: String): SubscriptionScreenState {
        return state.copy(
            selectedSubscriptionOfferToken = offerToken
        ).let {
            it.copy(
                renderData = subscriptionProductsUIMapper.mapProducts(
                    products = it.products,
                    selectedSubscriptionId = it.selectedSubscriptionOfferToken
                )
            )
        }
    }

    /**
     * Clears any error but keeps the earlier products and renderData while the new load runs.
     */
    internal fun withLoading(state: SubscriptionScreenState): SubscriptionScreenState {
        return state.copy(
            loading = true,
            error = null
        )
    }
}
