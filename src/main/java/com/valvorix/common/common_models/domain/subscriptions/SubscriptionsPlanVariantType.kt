/*
 * Enumerates the two subscription plan variants, TILES and ROWS.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionsPlanVariantType {
    TILES,
    ROWS,
}
