/*
 * Private at top level, so only this file can reference these two screen states.
 */
package com.valvorix.common.common_main.presentation.feedback_subscription.compose

private enum class SubscriptionCancelFeedbackScreen {
    FEEDBACK,
    THANK_YOU
}
