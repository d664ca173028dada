/*
 * The two forms the subscription entry takes in settings: a banner or a menu item.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionSettingsVariantType {
    BANNER,
    MENU
}
