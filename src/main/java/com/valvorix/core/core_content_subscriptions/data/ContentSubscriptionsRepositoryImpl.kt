/*
 * Changes a subscription by calling the subscriptions network source's match mutation with the
 * content id, the requested status and the current language.
 */
package com.valvorix.core.core_content_subscriptions.data

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The network source changes match subscriptions only, so every content id goes to that mutation.
 */
internal class ContentSubscriptionsRepositoryImpl(
    private val subscriptionsNetworkSource: SubscriptionsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : ContentSubscriptionsRepository {

    /**
     * No result handler or logging wraps this call. The OperationResult from the source, and
     * anything the source throws, reach the caller as they are.
     */
    override suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
    ): OperationResult<Boolean> = subscriptionsNetworkSource.changeMatchSubscriptionStatus(
        matchId = contentId,
        subscribed = subscriptionStatus,
        localeCode = settingsLocalSource.getLanguage(),
    )
}
