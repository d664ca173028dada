/*
 * Maps each settings row to its title string resource and to whether it renders as a switch.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import androidx.annotation.StringRes
import com.valvorix.feature.feature_profile.R

/**
 * The rows of the profile settings screen, in order; the notification rows are switches.
 */
enum class SettingsItem(@StringRes val title: Int, val isSwitch: Boolean = false) {
    /**
     * isSwitch is set only on the three notification rows; every other row takes the false
     * default.
     */
    NEWS_NOTIFICATIONS(R.string.profile_settings_news_notifications, isSwitch = true),
    SOCIAL_NOTIFICATIONS(R.string.profile_settings_social_notifications, isSwitch = true),
    MATCH_EVENTS_NOTIFICATIONS(R.string.profile_settings_match_events_notifications, isSwitch = true),
    LANGUAGE(R.string.profile_settings_language),
    SUBSCRIPTION(R.string.profile_settings_subscription),
    RATE_APP(R.string.profile_settings_rate_app),
    FEEDBACK(R.string.profile_settings_feedback),
    /**
     * Declaration order fixes each constant's ordinal and the order of entries, so moving a
     * constant changes both.
     */
    DELETE_ACCOUNT(R.string.profile_settings_delete_account),
}
