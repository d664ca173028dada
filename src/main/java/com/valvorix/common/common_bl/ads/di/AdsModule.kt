/*
 * Tells the ads component how to build each domain interface from its implementation. Providers
 * with arguments receive the result handler and core ads repository from AdsDependencies. The
 * teaser, native-banner and bet-and-watch providers take nothing and all return
 * NativeCustomFormatAdInteractorImpl. No provider caches, so every call constructs a new object.
 */
package com.valvorix.common.common_bl.ads.di

import com.valvorix.common.common_bl.ads.data.AdsRepositoryImpl
import com.valvorix.common.common_bl.ads.data.GetAABannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetHeaderBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.LoadAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.NativeCustomFormatAdInteractorImpl
import com.valvorix.common.common_bl.ads.domain.AdsConfigInteractor
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import dagger.Module
import dagger.Provides
import com.valvorix.core.core_ads.domain.AdsRepository as CoreAdsRepository

@Module
class AdsModule {

    /**
     * Wraps the core repository as the business-layer AdsRepository. The CoreAdsRepository alias
     * keeps the two same-named types apart.
     */
    @Provides
    fun provideAdsRepository(resultHandler: ResultHandler, adsRepository: CoreAdsRepository): AdsRepository =
        AdsRepositoryImpl(resultHandler, adsRepository)

    /**
     * The component keeps one instance, which both app-open interactors share.
     */
    @Provides
    fun provideGetAppOpenAdInteractor(): GetAppOpenAdInteractorImpl = GetAppOpenAdInteractorImpl()

    /**
     * appOpenAd is the instance the component holds, so the load interactor shares it with
     * AdsInteractor.
     */
    @Provides
    fun provideLoadAppOpenAdInteractor(
        resultHandler: ResultHandler,
        adsRepository: CoreAdsRepository,
        appOpenAd: GetAppOpenAdInteractorImpl,
    ): AdsConfigInteractor = LoadAppOpenAdInteractorImpl(resultHandler, adsRepository, appOpenAd)

    /**
     * The AA banner and header banner providers take the same two dependencies but build separate
     * implementations.
     */
    @Provides
    fun provideGetAABannerAdInteractor(resultHandler: ResultHandler, adsRepository: CoreAdsRepository): GetAABannerAdInteractor =
        GetAABannerAdInteractorImpl(resultHandler, adsRepository)

    @Provides
    fun provideGetHeaderBannerAdInteractor(resultHandler: ResultHandler, adsRepository: CoreAdsRepository): GetHeaderBannerAdInteractor =
        GetHeaderBannerAdInteractorImpl(resultHandler, adsRepository)

    /**
     * Each of these three providers returns its own instance of the same stateless class, so no
     * answer depends on which instance a caller holds.
     */
    @Provides
    fun provideGetTeaserAdInteractor(): GetTeaserAdInteractor = NativeCustomFormatAdInteractorImpl()

    @Provides
    fun provideGetAdsConfigUseCase(): GetAdsConfigUseCase = NativeCustomFormatAdInteractorImpl()

    @Provides
    fun provideGetBetAndWatchAdInteractor(): GetBetAndWatchAdInteractor = NativeCustomFormatAdInteractorImpl()
}
