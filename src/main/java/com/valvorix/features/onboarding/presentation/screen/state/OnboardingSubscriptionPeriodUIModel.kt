/*
 * Names the three subscription periods used in onboarding screen state.
 */
package com.valvorix.features.onboarding.presentation.screen.state

enum class OnboardingSubscriptionPeriodUIModel {
    YEAR,
    MONTH,
    QUARTER
}
