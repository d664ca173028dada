/*
 * Holds three subscription periods; their declaration order fixes each constant's ordinal value.
 */
package com.valvorix.common.common_main.presentation.feedback_subscription.model

enum class SubscriptionFeedbackPeriodType {
    YEAR,
    MONTH,
    QUARTER
}
