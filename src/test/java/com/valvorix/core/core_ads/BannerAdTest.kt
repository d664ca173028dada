/*
 * Runs AdsManagerImpl on hand-built settings sources and passes it to GetBannerAdInteractorImpl to
 * check when a banner ad config is produced. manager builds a fresh manager for one case and calls
 * init before it is used. banner runs the interactor through a ResultHandlerImpl on unconfined
 * dispatchers inside runBlocking.
 */
package com.valvorix.core.core_ads

import com.valvorix.common.common_bl.ads.data.GetBannerAdInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.domain.models.RemoteSettingsModel
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The banner job: the ads manager decides from settings and subscription, the interactor turns
 * every failure into "no banner".
 */
class BannerAdTest {

    /**
     * Unconfined keeps the manager's and handler's work on the test thread inside runBlocking.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * Builds NetworkSettingsLocalSource as a java.lang.reflect.Proxy, so no implementing class is
     * needed; every call is answered by method name alone.
     */
    private fun localSettings(adsDisabledRemote: Boolean): NetworkSettingsLocalSource =
        Proxy.newProxyInstance(
            NetworkSettingsLocalSource::class.java.classLoader,
            arrayOf(NetworkSettingsLocalSource::class.java),
        ) { _, method, _ ->
            when (method.name) {
                "getAdPositions", "getNativeAdUnitId" -> ""
                "getNewsInterval", "getPostsInterval" -> 0
                "isAdsDisabledRemote" -> adsDisabledRemote
                "isAdsDisabledCached", "isAdsDisabledDefault" -> false
                else -> Unit
            }
        } as NetworkSettingsLocalSource

    private fun manager(
        remote: RemoteSettingsModel = RemoteSettingsModel(),
        adsDisabledRemote: Boolean = false,
        subscription: OperationResult<Boolean> = OperationResult.Failure(IOException("billing unavailable")),
    ) = AdsManagerImpl(
        useTestAds = false,
        bannerAdUnit = "banner-unit",
        postscriptAdUnit = "native-unit",
        remoteConfigSource = object : RemoteConfigSource {
            override suspend fun getConfig() = remote
            override suspend fun getSettings() = remote
            override suspend fun getRemoteSettings() = remote
            override suspend fun getRemoteAdsConfig() = remote
            override suspend fun fetchRemoteConfig() = remote
            override suspend fun fetchRemoteSettings() = remote
            override suspend fun fetchSettings() = remote
        },
        networkSettingsLocalSource = localSettings(adsDisabledRemote),
        dispatcherProvider = dispatchers,
        hasUserActiveSubscriptionInteractor = object : SubscriptionsRepository {
            override suspend fun execute() = subscription
        },
    ).also { it.init() }

    private fun banner(adsManager: AdsManager) =
        runBlocking { GetBannerAdInteractorImpl(ResultHandlerImpl(dispatchers), adsManager).execute() }

    @Test
    fun bannerIsOfferedWhenAdsAreOnAndTheSubscriptionLookupFails() {
        // With ads on and no known subscription, both the interactor and getFooterBannerAd give
        // the configured banner unit.
        assertEquals(OperationResult.Success(AdsConfig("banner-unit")), banner(manager()))
        assertEquals(FooterBannerAd("banner-unit"), runBlocking { manager().getFooterBannerAd() })
    }

    @Test
    fun noBannerForPremiumUsersOrWhenAdsAreDisabled() {
        // Any one of these turns the banner off: an active subscription, the remote isAdsDisabled
        // flag, or the local isAdsDisabledRemote flag. The interactor reports each as Success with
        // null.
        assertEquals(OperationResult.Success(null), banner(manager(subscription = OperationResult.Success(true))))
        assertEquals(OperationResult.Success(null), banner(manager(remote = RemoteSettingsModel(isAdsDisabled = true))))
        assertEquals(OperationResult.Success(null), banner(manager(adsDisabledRemote = true)))
    }

    @Test
    fun bannerLoadFailingOfflineReportsNoAd() {
        // Both methods throw, so the interactor has to catch the IOException and still return
        // Success(null).
        val offline = object : AdsManager {
            override suspend fun getBannerAd(): AdsConfig? = throw IOException("offline")
            override suspend fun getFooterBannerAd(): FooterBannerAd? = throw IOException("offline")
        }
        assertEquals(OperationResult.Success(null), banner(offline))
    }
}
