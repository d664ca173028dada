/*
 * Sends two push mutations through Apollo: a full settings update and a token replacement. The
 * settings call merges the caller's flags with the push state and topic lists read from
 * AppPushSubscriptionsSettings at call time. Both calls discard the response and only require its
 * result node.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.UpdatePushSettingsMutation
import com.valvorix.core.core_network.UpdatePushTokenMutation
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import java.util.Locale

/**
 * Sends the device's push settings and token to the server, with the app's topics and the
 * device's language; a response without a result throws EmptyServerDataException.
 */
internal class PushSettingsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
    private val localeMapper: LanguageMapper,
) : PushSettingsNetworkSource {

    override suspend fun updatePushSettings(token: String, isNotificationsEnabled: Boolean, isAdsDisabled: Boolean) {
        // The language comes from Locale.getDefault() rather than a parameter, so it follows the
        // device at the moment of the call; a code the mapper turns into null is sent as absent.
        apolloClient.mutation(
            UpdatePushSettingsMutation(
                token = token,
                isNotificationsEnabled = isNotificationsEnabled,
                isAdsDisabled = isAdsDisabled,
                isPushEnabled = appPushSubscriptionsSettings.isPushEnabled(),
                topics = appPushSubscriptionsSettings.subscriptionTopics(),
                ignoredTopics = appPushSubscriptionsSettings.ignoredTopics(),
                language = Optional.presentIfNotNull(localeMapper.fromNullableLocaleCode(Locale.getDefault().language)),
            )
        ).execute()
            .data
            ?.pushSettings
            ?.update
            ?: throw EmptyServerDataException("UpdatePushSettingsMutation")
    }

    override suspend fun updatePushToken(newToken: String, oldToken: String) {
        // Sends both the new and the old token; a null updateToken throws like the settings call.
        apolloClient.mutation(UpdatePushTokenMutation(newToken = newToken, oldToken = oldToken))
            .execute()
            .data
            ?.pushSettings
            ?.updateToken
            ?: throw EmptyServerDataException("UpdatePushTokenMutation")
    }
}
