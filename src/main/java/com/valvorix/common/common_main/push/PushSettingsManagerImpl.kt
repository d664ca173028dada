/*
 * Keeps the device's Firebase push token and notification preferences in step with the server. A
 * token arrives either through onNewToken or through syncPushDataWhenNewTokenNotCalled, which
 * fetches it under a mutex and passes it to onNewToken. Each path reads the stored token, language
 * and push flags from SettingsLocalSource and then calls sendTokenToServer. That method posts
 * three settings requests through the repository and stores their results. Work is launched in the
 * app-wide scope, and storage calls run on the IO dispatcher.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.event.KeyValueEvent
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.firebase.domain.FirebaseProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class PushSettingsManagerImpl(
    private val firebaseProvider: FirebaseProvider,
    private val pushSettingsRepository: PushSettingsRepository,
    private val appScopeProvider: CoroutineScopeProvider,
    private val dispatcherProvider: DispatcherProvider,
    internal val settingsLocalSource: SettingsLocalSource,
    internal val userDataLocalSource: UserDataLocalSource,
    internal val networkSettingsLocalSource: NetworkSettingsLocalSource,
    internal val eventMediator: EventMediator,
) : PushSettingsManager, PushSettingsInteractor {
    /**
     * Set while sendTokenToServer runs and cleared only after the local results are written.
     */
    private val syncInProgress = AtomicBoolean()
    /**
     * Held by syncPushDataWhenNewTokenNotCalled while it fetches the token. onNewToken reads
     * isLocked to skip re-sending a token that is already stored.
     */
    private val mutex = Mutex()

    /**
     * Turns the Firebase token task into a suspending call that always gives a string. Success
     * gives the token; failure, cancellation or an exception while adding listeners gives an empty
     * string. The isActive checks stop a resume after the coroutine has been cancelled.
     */
    private suspend fun fetchFirebaseToken(): String = suspendCancellableCoroutine { continuation ->
        try {
            firebaseProvider.messaging().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && continuation.isActive) {
                        // A successful task whose result is null also yields an empty string.
                        continuation.resume(task.result ?: "")
                    }
                }
                .addOnFailureListener {
                    if (continuation.isActive) {
                        continuation.resume("")
                    }
                }
                .addOnCanceledListener {
                    if (continuation.isActive) {
                        continuation.resume("")
                    }
                }
        } catch (e: Exception) {
            Logger.error(e)
            if (continuation.isActive) {
                continuation.resume("")
            }
        }
    }

    private suspend fun savePushTokenOptional(fromFirebase: String) {
        // An empty string means the fetch failed, so nothing happens. onNewToken only launches
        // work and returns, so the await below waits for that launch, not for the send.
        if (fromFirebase.isEmpty()) return
        val newToken = coroutineScope {
            async(dispatcherProvider.ioDispatcher) {
                onNewToken(fromFirebase)
            }
        }
        newToken.await()
    }

    private suspend fun sendTokenToServer(
        token: String,
        language: String,
        notificationLiveScores: Boolean,
        notificationLineUps: Boolean,
        notificationTopNews: Boolean,
    ) {
        // Only one send runs at a time; calls made meanwhile are dropped
        if (!syncInProgress.compareAndSet(false, true)) return
        // The three requests run one after another, and the live-score and line-up requests also
        // get the top-news flag. All three results go to savePushSettingsResults together with the
        // requested flags.
        val topNewsResult = pushSettingsRepository.sendTopNewsSettings(token, language, notificationTopNews)
        val liveScoresResult = pushSettingsRepository.sendLiveScoresSettings(
            token, language, notificationLiveScores, notificationTopNews
        )
        val lineUpsResult = pushSettingsRepository.sendLineUpsSettings(
            token, language, notificationLineUps, notificationTopNews
        )
        // withContext waits for its child coroutines, so the write is finished before the deferred
        // is returned. The await below then only reads the result.
        val writeSettings = withContext(dispatcherProvider.ioDispatcher) {
            async {
                settingsLocalSource.savePushSettingsResults(
                    topNewsResult, notificationTopNews, liveScoresResult, notificationLiveScores, lineUpsResult
                )
            }
        }
        writeSettings.await()
        // This is the only place the flag is cleared, which lets a later call send again.
        syncInProgress.set(false)
    }

    /**
     * Marks the language as not sent, then sends the stored token and flags again with the current
     * language. The three storage calls run at the same time, and all of them are awaited before
     * the send.
     */
    override fun languageChanged() {
        appScopeProvider.scope.launch {
            Logger.debug("push debug language change")
            val setLanguageNotSend = async(dispatcherProvider.ioDispatcher) {
                networkSettingsLocalSource.setLanguageNotSent(true)
            }
            val pushSettingsDeferred = async(dispatcherProvider.ioDispatcher) {
                settingsLocalSource.getPushSettings()
            }
            val languageDeferred = async(dispatcherProvider.ioDispatcher) {
                settingsLocalSource.getLanguage()
            }
            setLanguageNotSend.await()
            val pushSettings = pushSettingsDeferred.await()
            val token = pushSettings.pushToken
            val language = languageDeferred.await()
            val notificationLiveScores = pushSettings.notificationLiveScores
            val notificationTopNews = pushSettings.notificationTopNews
            val notificationLineUps = pushSettings.notificationLineUps
            sendTokenToServer(token, language, notificationLiveScores, notificationLineUps, notificationTopNews)
        }
    }

    override fun setPushEnabled(enabled: Boolean) = toggleAllNotifications(enabled)

    /**
     * Sends the stored token with all three flags set to one value. For example, enabled = false
     * sends false for top news, live scores and line-ups. The stored preferences are not read
     * here.
     */
    override fun toggleAllNotifications(enabled: Boolean) {
        appScopeProvider.scope.launch {
            val token = withContext(dispatcherProvider.ioDispatcher) { settingsLocalSource.getPushToken() }
            val language = withContext(dispatcherProvider.ioDispatcher) { settingsLocalSource.getLanguage() }
            sendTokenToServer(token, language, enabled, enabled, enabled)
        }
    }

    /**
     * Stores the new token, sends the current settings with it and then publishes it as a
     * key-value event. The old-token read is awaited first so that getCompleted can be used in the
     * check below.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onNewToken(token: String) {
        Logger.debug("push debug onNewToken {${token.ifEmpty { "empty" }}}")
        appScopeProvider.scope.launch {
            val oldToken = async(dispatcherProvider.ioDispatcher) {
                settingsLocalSource.getPushToken()
            }
            oldToken.await()
            // The send is skipped only when a manual sync holds the mutex and the token equals the
            // stored one. In every other case, even an unchanged token is stored and sent again.
            if (mutex.isLocked && oldToken.getCompleted() == token) return@launch
            val setPushToken = async(dispatcherProvider.ioDispatcher) {
                settingsLocalSource.setPushToken(token)
            }
            val languageDeferred = async(dispatcherProvider.ioDispatcher) {
                settingsLocalSource.getLanguage()
            }
            val pushSettingsDeferred = async(dispatcherProvider.ioDispatcher) {
                settingsLocalSource.getPushSettings()
            }
            setPushToken.await()
            val language = languageDeferred.await()
            val pushSettings = pushSettingsDeferred.await()
            val notificationLiveScores = pushSettings.notificationLiveScores
            val notificationTopNews = pushSettings.notificationTopNews
            val notificationLineUps = pushSettings.notificationLineUps
            sendTokenToServer(token, language, notificationLiveScores, notificationLineUps, notificationTopNews)
            // The event is sent once sendTokenToServer returns, even when that call returned early
            // because another send was running.
            eventMediator.send(KeyValueEvent(PUSH_TOKEN_EVENT_KEY, token))
        }
    }

    /**
     * Subscribes to or unsubscribes from the no-premium Firebase topic. The returned tasks are not
     * awaited.
     */
    override fun setNoPremiumSubscription(subscribed: Boolean) {
        if (subscribed) {
            firebaseProvider.messaging().subscribeToTopic(NO_PREMIUM_SUBSCRIPTION_TOPIC)
        } else {
            firebaseProvider.messaging().unsubscribeFromTopic(NO_PREMIUM_SUBSCRIPTION_TOPIC)
        }
    }

    /**
     * Fetches the current Firebase token and hands it to onNewToken, for cases where Firebase did
     * not deliver one. Anything thrown is logged by the handler.
     */
    override fun syncPushDataWhenNewTokenNotCalled() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Logger.error(throwable)
        }
        appScopeProvider.scope.launch(handler) {
            mutex.withLock {
                withContext(dispatcherProvider.ioDispatcher) {
                    savePushTokenOptional(fetchFirebaseToken())
                }
            }
        }
    }

    /**
     * Holds the topic name and the event key that carries the new token.
     */
    private companion object {
        const val NO_PREMIUM_SUBSCRIPTION_TOPIC = "no_premium_subscription"
        const val PUSH_TOKEN_EVENT_KEY = "push_token"
    }
}
