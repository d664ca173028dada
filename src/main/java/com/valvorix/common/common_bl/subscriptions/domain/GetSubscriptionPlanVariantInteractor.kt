/*
 * Declares a suspending lookup whose plan variant is nullable and is not wrapped in
 * OperationResult.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsPlanVariantType

interface GetSubscriptionPlanVariantInteractor {

    suspend fun getPlanVariant(): SubscriptionsPlanVariantType?
}
