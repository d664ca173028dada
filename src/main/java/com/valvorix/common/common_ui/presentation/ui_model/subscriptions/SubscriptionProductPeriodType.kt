/*
 * Names the three billing periods a subscription product can be labeled with.
 */
package com.valvorix.common.common_ui.presentation.ui_model.subscriptions

enum class SubscriptionProductPeriodType {
    YEAR,
    MONTH,
    WEEK,
}
