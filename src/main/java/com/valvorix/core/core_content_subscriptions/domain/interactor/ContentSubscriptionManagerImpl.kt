/*
 * Changes a content item's subscription through the repository and broadcasts the outcome to
 * in-process listeners on a shared event stream. A successful change publishes an event on the app
 * scope. It then starts a separate job that turns notifications on, both locally and on the
 * server, if the user had them off. Listeners get a filtered view of the stream, keyed by content
 * type, content id and a self filter that lets a publisher ignore its own events. The shared flow
 * has no replay, so only collectors active at emit time receive an event.
 */
package com.valvorix.core.core_content_subscriptions.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.SubscriptionDataModel
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_content_subscriptions.domain.model.ContentSubscriptionEvent
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ContentSubscriptionManagerImpl(
    private val contentSubscriptionsRepository: ContentSubscriptionsRepository,
    private val userDataLocalSource: UserDataLocalSource,
    private val appScopeProvider: CoroutineScopeProvider,
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val dispatcherProvider: DispatcherProvider
) : ContentSubscriptionManager {

    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the event, and events emitted while nobody collects are dropped.
     */
    private val subscriptionEvents: MutableSharedFlow<ContentSubscriptionEvent> =
        MutableSharedFlow()

    override suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
        selfNotificationsFilter: String
    ): OperationResult<Boolean> {
        return withContext(dispatcherProvider.getIoDispatcher()) {
            when (val result =
                contentSubscriptionsRepository.changeSubscriptionStatus(
                    contentId,
                    contentType,
                    subscriptionStatus
                )) {
                is OperationResult.Success -> {
                    // The caller gets back the requested status, not the repository's data; the
                    // repository data only goes into the published event.
                    val success = OperationResult.Success(data = subscriptionStatus)
                    publishSubscriptionResult(
                        contentId,
                        contentType,
                        selfNotificationsFilter,
                        SubscriptionDataModel(result.data)
                    )
                    // Runs only after a successful change; a failure passes its error through
                    // unchanged and skips both the event and the notification check.
                    checkNeedSwitchOnPushNotifications()
                    success
                }
                is OperationResult.Failure -> OperationResult.Failure(result.error)
            }
        }
    }

    /**
     * For example, an event with self filter "A" and content id "7" reaches a subscriber with
     * filter "B" and id "7", but not one with filter "A" or one with id "8"; content type must
     * match exactly in every case.
     */
    override fun subscribeToSubscriptionsEvents(
        contentType: ContentType,
        selfNotificationsFilter: String,
        contentId: String
    ): Flow<ContentSubscriptionEvent> {
        // Events published with the same self filter are skipped; an empty content id matches any content
        return subscriptionEvents.filter { event ->
            ((event.selfFilter.isEmpty() || event.selfFilter != selfNotificationsFilter) && event.contentType == contentType) &&
                    (event.contentId.isEmpty() || contentId == event.contentId)
        }.flowOn(dispatcherProvider.getIoDispatcher())
    }

    override fun publishSubscriptionResult(
        contentId: String,
        contentType: ContentType,
        selfFilter: String,
        subscriptionDataModel: SubscriptionDataModel
    ) {
        val scope = appScopeProvider.getScope()
        // Emitted inside a launched job because emit can suspend until collectors receive the
        // event, while this method is not suspending.
        scope.launch {
            subscriptionEvents.emit(
                ContentSubscriptionEvent(
                    contentId,
                    contentType,
                    selfFilter,
                    subscriptionDataModel
                )
            )
        }
    }

    private fun checkNeedSwitchOnPushNotifications() {
        val scope = appScopeProvider.getScope()
        scope.launch {
            val userSettings = userDataLocalSource.getUserSettings()
            // If notifications are already on, nothing is written or sent.
            if (!userSettings.isNotificationsEnabled()) {
                // Both updates run concurrently on the IO dispatcher, and the server call receives
                // the stored token and ads preference unchanged.
                awaitAll(
                    async(dispatcherProvider.getIoDispatcher()) {
                        userDataLocalSource.setNotificationsEnabled(
                            true
                        )
                    },
                    async(dispatcherProvider.getIoDispatcher()) {
                        pushSettingsNetworkSource.updatePushSettings(
                            token = userSettings.getToken(),
                            isNotificationsEnabled = true,
                            isAdsDisabled = userSettings.isAdsDisabled()
                        )
                    }
                )
            }
        }
    }
}
