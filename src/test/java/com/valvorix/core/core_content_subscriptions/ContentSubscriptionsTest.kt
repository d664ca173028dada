/*
 * Builds the content subscriptions component from hand-made dependencies and checks one
 * subscription end to end. The subscriptions network source uses the Apollo client from
 * StandInApollo.run, served from the match_subscribed folder. Push settings updates are recorded
 * in a list, and main and user settings share one DataStore in a temporary folder. All background
 * work runs on one IO scope that is cancelled after each test. Two listeners watch the same match,
 * the status is changed with one of them named as the filter, and the test then waits for the push
 * update and the stored notifications flag.
 */
package com.valvorix.core.core_content_subscriptions

import androidx.datastore.core.DataStoreFactory
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.SubscriptionDataModel
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponentBuilder
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.impl.SubscriptionsNetworkSourceImpl
import com.valvorix.core.core_settings.data.SettingsDataStore
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * Switching a match's notifications through the content subscriptions component, against the
 * stand-in backend.
 */
class ContentSubscriptionsTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * With a SupervisorJob, one failed child does not cancel the DataStore and the listeners that
     * share this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dataStore by lazy {
        // The file is deleted right after it is created, so DataStore starts from a missing file
        // and only the path is kept.
        val file = folder.newFile("prefs.proto").also { it.delete() }
        // Lazy, so it is created on first use, after the rule has set up the folder. Property
        // initialisers run before rules, when the folder does not exist yet.
        DataStoreFactory.create(SettingsDataStore, scope = scope) { file }
    }
    /**
     * Gives the component the test's own scope, so anything the component launches is also
     * cancelled in tearDown.
     */
    private val appScope = object : CoroutineScopeProvider {
        override fun getScope(): CoroutineScope = this@ContentSubscriptionsTest.scope
    }
    private val languages = object : LanguageRepository {
        override fun getCurrentSettings() = LanguageSettings(selected = true, value = LanguageValue.EN)
        override fun getDefaultSettings() = LanguageSettings(value = LanguageValue.EN)
        override fun getSupportedLanguages(): List<*> = LanguageValue.entries
    }
    /**
     * Each notifications flag sent to the push settings source, in the order sent.
     */
    private val pushSettingsSent = mutableListOf<Boolean>()

    @After
    fun tearDown() = scope.cancel()

    /**
     * Each test runs inside StandInApollo.run with the match_subscribed data, so the backend lives
     * only as long as the block. The lambda's it is the Apollo client built against that backend.
     */
    private fun <T> withManager(block: suspend (ContentSubscriptionManager) -> T) = StandInApollo.run("match_subscribed") {
        val dependencies = object : ContentSubscriptionsDependencies {
            override fun getSubscriptionsNetworkSource() = SubscriptionsNetworkSourceImpl(it, LanguageMapper())
            override fun getPushSettingsNetworkSource() = object : PushSettingsNetworkSource {
                override suspend fun updatePushSettings(token: String, isNotificationsEnabled: Boolean, isAdsDisabled: Boolean) {
                    pushSettingsSent += isNotificationsEnabled
                }

                override suspend fun updatePushToken(newToken: String, oldToken: String) = Unit
            }
            // Main and user settings use the same dataStore, so the UserDataLocalSourceImpl that
            // the test opens later sees what the component wrote.
            override fun getMainSettings() = SettingsLocalSourceImpl(dataStore, languages, appScope)
            override fun getUserSettings() = UserDataLocalSourceImpl(dataStore)
            override fun getCoroutineScopeProvider() = appScope
            override fun getDispatcherProvider() = DispatcherProviderImpl()
        }
        // A new component is built on every call, and its manager is what the block receives.
        block(ContentSubscriptionsComponentBuilder.createBuilder().dependencies(dependencies).build().getContentSubscriptionManager())
    }

    @Test
    fun subscribingToAMatchTellsOtherScreensAndTurnsNotificationsOn() = withManager { manager ->
        val otherScreen = scope.async { manager.subscribeToSubscriptionsEvents(ContentType.MATCH, "list", "m1").first() }
        // Watches the same match under the filter "header", which is the value passed as
        // selfNotificationsFilter below. The 1-second timeout turns the expected silence into
        // null.
        val sameScreen = scope.async {
            withTimeoutOrNull(1_000) { manager.subscribeToSubscriptionsEvents(ContentType.MATCH, "header", "m1").first() }
        }
        // Gives both collectors time to start on the IO scope before the change, so the event
        // cannot be emitted before they listen.
        delay(200)

        val result = manager.changeSubscriptionStatus("m1", ContentType.MATCH, subscriptionStatus = true, selfNotificationsFilter = "header")

        assertEquals(OperationResult.Success(true), result)
        // Only the "list" listener receives the event, and it carries subscribed true.
        assertEquals(SubscriptionDataModel(true), withTimeout(1_000) { otherScreen.await() }.subscriptionDataModel)
        assertNull(sameScreen.await())
        val userSettings = UserDataLocalSourceImpl(dataStore)
        // The push settings call and the stored flag can land after changeSubscriptionStatus
        // returns. The test therefore polls every 20 ms, for up to 2 seconds, until both are seen.
        withTimeout(2_000) {
            while (pushSettingsSent.isEmpty() || !userSettings.getUserSettings().isNotificationsEnabled()) delay(20)
        }
        // Exactly one push settings update is sent, and it enables notifications.
        assertEquals(listOf(true), pushSettingsSent)
    }
}
