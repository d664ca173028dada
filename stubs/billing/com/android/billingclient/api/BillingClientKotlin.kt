/*
 * Stand-in (see README): Play Billing's Kotlin extensions. The user of the billing stand-in has
 * no purchases.
 */
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/**
 * Returns at once; the params are ignored.
 */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), emptyList())
