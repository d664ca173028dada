/*
 * Builds the ads component over a reflective AdsRepository proxy that answers only whether ads are
 * on and the app-open unit id, with a result handler running on Dispatchers.Unconfined. With ads
 * on, adsInteractor gives null before adsConfigInteractor has loaded, then the ad with that unit
 * id once, then null again. With ads off, loading leaves nothing to hand out.
 */
package com.valvorix.common.common_bl.ads

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.di.AdsComponentBuilder
import com.valvorix.common.common_bl.ads.di.AdsDependencies
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.models.AdModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The app-open ad as the main screen uses it: one interactor loads it, the other hands it out once.
 */
class AppOpenAdTest {

    /**
     * Unconfined runs each dispatched block at once in the calling thread, here the runBlocking
     * thread, so every step finishes before the next assertion.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    private fun ads(adsEnabled: Boolean): AdsApi {
        // isAdsEnabled returns the test's flag, getAdsAppOpenUnitId returns "app-open-unit", and
        // every other method returns null.
        val coreAds = Proxy.newProxyInstance(AdsRepository::class.java.classLoader, arrayOf(AdsRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "isAdsEnabled" -> adsEnabled
                "getAdsAppOpenUnitId" -> "app-open-unit"
                else -> null
            }
        } as AdsRepository
        return AdsComponentBuilder.builder().dependencies(object : AdsDependencies {
            override fun getResultHandler(): ResultHandler = ResultHandlerImpl(dispatchers)
            override fun getAdsRepository(): AdsRepository = coreAds
        }).build()
    }

    @Test
    fun loadedAdIsHandedOutOnceAndNoneLoadsWhileAdsAreOff() = runBlocking {
        val on = ads(adsEnabled = true)
        assertNull(on.adsInteractor())
        // Its result is ignored; the call is only made for the load it triggers.
        on.adsConfigInteractor()
        assertEquals(AdModel("app-open-unit"), on.adsInteractor())
        // A second request after handing out the ad gets nothing, so each loaded ad is given out
        // once.
        assertNull(on.adsInteractor())

        val off = ads(adsEnabled = false)
        off.adsConfigInteractor()
        assertNull(off.adsInteractor())
    }
}
