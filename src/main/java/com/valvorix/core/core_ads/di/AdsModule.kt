/*
 * Binds the ads stack: a repository built from app services plus banner and native ad units, two
 * presenters of different types, a use case holding the interstitial unit, and two control
 * objects. Only the repository takes dependencies; the rest are built from fixed values. The infix
 * and binds tighter than !=, so useTestAds is (flags and FLAG_DEBUGGABLE) != 0, and any flags
 * value with the debuggable bit set gives true.
 */
package com.valvorix.core.core_ads.di

import android.content.Context
import android.content.pm.ApplicationInfo
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsUseCase
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_ads.domain.impl.AdsUseCaseImpl
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsControl2
import com.valvorix.core.core_ads.presentation.control.AdsPresenter
import com.valvorix.core.core_ads.presentation.control.impl.AdsControl2Impl
import com.valvorix.core.core_ads.presentation.control.impl.AdsControlImpl
import com.valvorix.core.core_ads.presentation.control.impl.AdsPresenterImpl
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
class AdsModule {

    /**
     * A debuggable build asks for test ads; the subscription repository turns ads off for paying
     * users.
     */
    @Provides
    fun provideAdsRepository(
        context: Context,
        dispatcherProvider: DispatcherProvider,
        remoteConfigSource: RemoteConfigSource,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        subscriptionsRepository: SubscriptionsRepository
    ): AdsRepository = AdsManagerImpl(
        useTestAds = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
        bannerAdUnit = BANNER_AD_UNIT,
        postscriptAdUnit = NATIVE_AD_UNIT,
        remoteConfigSource = remoteConfigSource,
        networkSettingsLocalSource = networkSettingsLocalSource,
        dispatcherProvider = dispatcherProvider,
        hasUserActiveSubscriptionInteractor = subscriptionsRepository,
    )

    /**
     * This AdsPresenter is the control package's type; the next binding returns a separate
     * AdsPresenter from the presentation package, so both can exist in the graph.
     */
    @Provides
    fun provideAdsPresenter(): AdsPresenter = AdsPresenterImpl()

    @Provides
    fun provideAdsDelegatesProvider(): com.valvorix.core.core_ads.presentation.AdsPresenter =
        com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl()

    /**
     * The use case is the only place the interstitial unit goes; the banner and native units go to
     * the repository.
     */
    @Provides
    fun provideAdsUseCase(): AdsUseCase = AdsUseCaseImpl(INTERSTITIAL_AD_UNIT)

    /**
     * AdsControl and AdsControl2 are distinct types, each with its own factory that calls these
     * methods.
     */
    @Provides
    fun provideAdsControl(): AdsControl = AdsControlImpl()

    @Provides
    fun provideAdsPresentationController(): AdsControl2 = AdsControl2Impl()

    /**
     * The unit strings reach callers only through the objects built above.
     */
    private companion object {
        // Google's sample Ad Manager units
        private const val BANNER_AD_UNIT = "/6499/example/banner"
        private const val NATIVE_AD_UNIT = "/6499/example/native"
        private const val INTERSTITIAL_AD_UNIT = "/6499/example/interstitial"
    }
}
