/*
 * Declares a suspending purchase by product id that returns nothing, with no result wrapper.
 */
package com.valvorix.common.common_bl.subscriptions.domain

interface PurchaseSubscriptionInteractor {

    suspend fun purchase(productId: String)
}
