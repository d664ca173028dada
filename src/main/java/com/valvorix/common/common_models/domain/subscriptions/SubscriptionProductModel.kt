/*
 * Describes a subscription product by id and name together with its list of offers.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionProductModel(
    val id: String,
    val name: String,
    val offers: List<SubscriptionOffer>,
)
