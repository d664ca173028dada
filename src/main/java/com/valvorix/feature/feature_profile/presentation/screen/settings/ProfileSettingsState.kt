/*
 * Immutable profile settings screen state; its defaults mean signed out, default settings, no
 * languages, no subscription and an empty user id.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.feature.feature_profile.domain.model.UserSettings

data class ProfileSettingsState(
    val settings: UserSettings = UserSettings(),
    val authorized: Boolean = false,
    val languages: List<Any?> = emptyList(),
    val hasActiveSubscription: Boolean = false,
    val subscriptionVariant: SubscriptionSettingsVariantType? = null,
    val userId: String = "",
)
