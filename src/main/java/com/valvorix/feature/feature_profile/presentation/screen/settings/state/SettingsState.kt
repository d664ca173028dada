/*
 * Pure state transitions for the settings screen: each function takes a ProfileSettingsState and
 * returns a copy with some fields changed, leaving the input untouched. Fields a function does not
 * name keep their values.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.state

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_utils.result_api.getDataOrNull
import com.valvorix.feature.feature_profile.domain.model.UserSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsState

/**
 * The settings screen's reducer.
 */
class SettingsState {

    /**
     * Replaces settings, authorized and languages together; hasActiveSubscription,
     * subscriptionVariant and userId carry over unchanged.
     */
    fun withSettings(
        state: ProfileSettingsState,
        settings: UserSettings,
        authorized: Boolean,
        languages: List<Any?>,
    ): ProfileSettingsState = state.copy(
        settings = settings,
        authorized = authorized,
        languages = languages,
    )

    /**
     * Sets the flag to the given value rather than toggling it, unlike the news and match events
     * functions below.
     */
    fun withSocialNotifications(state: ProfileSettingsState, enabled: Boolean): ProfileSettingsState =
        state.copy(settings = state.settings.copy(socialNotifications = enabled))

    /**
     * A variant that could not be loaded is kept as null.
     */
    fun withSubscription(
        state: ProfileSettingsState,
        hasActiveSubscription: Boolean,
        variant: OperationResult<SubscriptionSettingsVariantType?>,
    ): ProfileSettingsState = state.copy(
        hasActiveSubscription = hasActiveSubscription,
        subscriptionVariant = variant.getDataOrNull(),
    )

    /**
     * Toggles: a state with newsNotifications true yields false, and a second call restores true;
     * matchEventsNotifications below flips its flag the same way.
     */
    fun updateNewsNotifications(state: ProfileSettingsState): ProfileSettingsState =
        state.copy(settings = state.settings.copy(newsNotifications = !state.settings.newsNotifications))

    fun matchEventsNotifications(state: ProfileSettingsState): ProfileSettingsState =
        state.copy(settings = state.settings.copy(matchEventsNotifications = !state.settings.matchEventsNotifications))
}
