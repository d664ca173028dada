/*
 * Builds TagTransfersDependencies for the dependency graph by delegating to
 * TagsFeaturesModule.provideTagTransfersDependencies behind the Dagger Factory interface. The
 * module and nine providers are set once by the constructor or by create. get() resolves each
 * provider in declaration order and hands the values to the static
 * provideTagTransfersDependencies, which calls the module and rejects a null return. Unlike the
 * squad, table and statistics factories, it takes no NetworkSourcesAccess, and it draws on both
 * CoreAdsDi and AdsApi as well as the news and tournaments providers. Every get() goes back to the
 * module, since no instance is stored here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.news.di.NewsComponentApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_bl.transfers.di.TransfersComponentContract;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TagTransfersDependencies from TagsFeaturesModule.provideTagTransfersDependencies.
 */
public final class TagsFeaturesModule_ProvideTagTransfersDependenciesFactory implements Factory<TagTransfersDependencies> {
    /**
     * Receiver for the module's instance method; a null module only fails when get() runs.
     */
    private final TagsFeaturesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<TransfersComponentContract> transfersApiProvider;
    private final Provider<TournamentsApi> tournamentsApiProvider;
    /**
     * CoreAdsDi and AdsApi are separate providers with distinct types, so each goes to its own
     * parameter, and the compiler rejects swapping them.
     */
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<NewsComponentApi> newsApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;

    /**
     * Assigns ten fields with no checks, so construction cannot fail on null arguments.
     */
    public TagsFeaturesModule_ProvideTagTransfersDependenciesFactory(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<TransfersComponentContract> transfersApiProvider, Provider<TournamentsApi> tournamentsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<NewsComponentApi> newsApiProvider, Provider<AdsApi> adsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.transfersApiProvider = transfersApiProvider;
        this.tournamentsApiProvider = tournamentsApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.newsApiProvider = newsApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    public static TagsFeaturesModule_ProvideTagTransfersDependenciesFactory create(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<TransfersComponentContract> transfersApiProvider, Provider<TournamentsApi> tournamentsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<NewsComponentApi> newsApiProvider, Provider<AdsApi> adsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
        return new TagsFeaturesModule_ProvideTagTransfersDependenciesFactory(module, commonUtilsApiProvider, analyticsCoreApiProvider, settingsCoreApiProvider, transfersApiProvider, tournamentsApiProvider, adsCoreApiProvider, newsApiProvider, adsApiProvider, appNavigatorProvider);
    }

    /**
     * Works without a factory instance: with the nine values in hand it makes one module call, and
     * a null result raises NullPointerException rather than reaching the caller.
     */
    public static TagTransfersDependencies provideTagTransfersDependencies(TagsFeaturesModule module, CommonUtilsDependencies commonUtilsApi, AnalyticsComponent analyticsCoreApi, CoreSettingsGraph settingsCoreApi, TransfersComponentContract transfersApi, TournamentsApi tournamentsApi, CoreAdsDi adsCoreApi, NewsComponentApi newsApi, AdsApi adsApi, AppNavigator appNavigator) {
        return Preconditions.checkNotNullFromProvides(module.provideTagTransfersDependencies(commonUtilsApi, analyticsCoreApi, settingsCoreApi, transfersApi, tournamentsApi, adsCoreApi, newsApi, adsApi, appNavigator));
    }

    @Override
    public TagTransfersDependencies get() {
        // Nine Provider.get() calls run left to right before the module call, so a provider that
        // throws stops get() before the module is reached.
        return provideTagTransfersDependencies(module, commonUtilsApiProvider.get(), analyticsCoreApiProvider.get(), settingsCoreApiProvider.get(), transfersApiProvider.get(), tournamentsApiProvider.get(), adsCoreApiProvider.get(), newsApiProvider.get(), adsApiProvider.get(), appNavigatorProvider.get());
    }
}
