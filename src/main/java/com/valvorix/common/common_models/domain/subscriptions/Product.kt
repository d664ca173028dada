/*
 * Product is another name for SubscriptionProductModel.
 */
package com.valvorix.common.common_models.domain.subscriptions

typealias Product = SubscriptionProductModel
