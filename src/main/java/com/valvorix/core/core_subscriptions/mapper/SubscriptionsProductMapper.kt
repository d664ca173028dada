/*
 * Turns billing-library ProductDetails into the app's subscription models. Each product's offers
 * are mapped with their tokens and pricing phases, and products left with no offers are dropped.
 */
package com.valvorix.core.core_subscriptions.mapper

import com.android.billingclient.api.ProductDetails
import com.valvorix.common.common_models.domain.subscriptions.PricingPhaseProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionOffer
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel

class SubscriptionsProductMapper {

    fun mapProducts(
        product: List<ProductDetails>
    ): List<SubscriptionProductModel>? {
        // mapNotNull drops any product whose subscriptionOfferDetails is null or empty. For
        // example, if only one of three products has offers, the result has one model.
        val products = product.mapNotNull { productDetail ->
            productDetail.subscriptionOfferDetails?.map { offerDetail ->
                val pricingPhaseModels =
                    mapPricingPhases(offerDetail.pricingPhases.pricingPhaseList)

                SubscriptionOffer(
                    offerToken = offerDetail.offerToken,
                    pricingPhases = pricingPhaseModels
                )
            }?.takeIf { it.isNotEmpty() }?.let { subscriptionOffers ->
                SubscriptionProductModel(
                    productDetail.productId,
                    productDetail.name,
                    subscriptionOffers,
                )
            }
        }
        // Returns null instead of an empty list, so empty input and input without any offers both
        // produce null.
        return products.ifEmpty { null }
    }

    private fun mapPricingPhases(pricingPhases: List<ProductDetails.PricingPhase>) =
        pricingPhases.map { pricingPhase ->
            val priceCurrencyCode = pricingPhase.priceCurrencyCode
            val billingPeriod = pricingPhase.billingPeriod
            val priceAmountMicros = pricingPhase.priceAmountMicros

            // Currency code and billing period are asserted non-null here. priceAmountMicros stays
            // in millionths of the currency unit, so 4.99 arrives as 4990000.
            PricingPhaseProductModel(
                priceCurrencyCode!!,
                priceAmountMicros,
                billingPeriod!!
            )
        }
}
