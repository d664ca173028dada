/*
 * Builds the core subscriptions component through SubscriptionsHolder, using a network-settings
 * source over a fresh DataStore, a default RemoteConfigSourceImpl and an activities watcher that
 * has no current activity. It initialises the resulting interactor with the application context
 * before any use case runs, then passes it to SubscriptionsComponent2 as the subscriptions
 * repository. The update use case, the cache use case and HasUserActivePremiumInteractorImpl with
 * force must all report no active subscription. Each call is wrapped in a 60-second timeout, so a
 * billing call that never completes fails the test instead of hanging it.
 */
package com.valvorix.common.common_bl

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent2
import com.valvorix.common.common_bl.subscriptions.domain.impl.HasUserActivePremiumInteractorImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSourceImpl
import com.valvorix.core.core_settings.data.SettingsDataStore
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies
import com.valvorix.core.core_subscriptions.di.SubscriptionsHolder
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies as CommonSubscriptionsDependencies

/**
 * Premium status comes from the store's purchases through Play Billing; the billing stand-in's user
 * has bought nothing, so nobody has a subscription.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumStatusTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Scope for the DataStore's coroutines; tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun withoutPurchasesNobodyHasAnActiveSubscription() = runBlocking {
        // The reserved file is deleted so the store starts from its default value.
        val file = folder.newFile("prefs.proto").also { it.delete() }
        val dataStore = DataStoreFactory.create(SettingsDataStore, scope = scope) { file }
        val billing = SubscriptionsHolder.getOrCreate(object : SubscriptionsDependencies {
            override fun getActivitiesWatcher() = object : ActivitiesWatcher {
                // No activity is ever current during this test.
                override fun getCurrentActivity() = null
            }
            override fun getCoroutineProvider() = DispatcherProviderImpl()
            override fun getNetworkSettings() = NetworkSettingsLocalSourceImpl(dataStore)
            override fun getRemoteSettings() = RemoteConfigSourceImpl()
        }).getSubscriptionsInteractor()
        // init runs before the use cases, which all read through this interactor.
        billing.init(ApplicationProvider.getApplicationContext<Context>())
        val subscriptions = SubscriptionsComponent2.create(object : CommonSubscriptionsDependencies {
            override fun getResultHandler() = ResultHandlerImpl(DispatcherProviderImpl())
            override fun getSubscriptionsRepository() = billing
        })

        // withTimeout throws TimeoutCancellationException after 60 000 ms, which fails the test.
        val status = withTimeout(60_000) { subscriptions.getSubscriptionsUpdateUseCase().execute() }
        assertEquals(OperationResult.Success(false), status)
        // The cache is read after the update has run, so it reflects the same empty purchase list.
        assertEquals(false, withTimeout(60_000) { subscriptions.getSubscriptionsCacheUseCase().hasActiveSubscription() })
        val premium = withTimeout(60_000) {
            // The same interactor object is cast to PremiumSubscriptionsManager, and force = true
            // requests a fresh status.
            HasUserActivePremiumInteractorImpl(billing as PremiumSubscriptionsManager).execute(force = true)
        }
        assertEquals(OperationResult.Success(false), premium)
    }
}
