/*
 * Holds everything the subscription screen renders, as one immutable value that
 * SubscriptionStateReducer replaces through copy.
 */
package com.valvorix.features.feature_subscriptions.presentation.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType
import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductsUIModel

/**
 * The defaults describe the screen before loading: no products, empty strings, and the TILES plan
 * variant, which is also the fallback when no variant is supplied.
 */
internal data class SubscriptionScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val renderData: SubscriptionProductsUIModel? = null,
    val products: List<SubscriptionProductModel> = emptyList(),
    val userId: String = "",
    val premiumTitle: String = "",
    val selectedSubscriptionOfferToken: String = "",
    val planVariant: SubscriptionsPlanVariantType = SubscriptionsPlanVariantType.TILES
)
