/*
 * Dagger factory for the tag matches tab's dependencies, built on the same pattern as the career
 * factory but with nine Providers. Each get() pulls a value from every Provider and calls
 * TagsFeaturesModule.provideTagMatchesDependencies in that method's parameter order. The fields,
 * the constructor and create all keep that same order. The static provideTagMatchesDependencies
 * makes the same call for values already in hand, and both routes go through Dagger's non-null
 * check. Nothing is cached, so every get() returns a freshly built TagMatchesDependenciesImpl.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.page.di.PageProvider;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TagMatchesDependencies from TagsFeaturesModule.provideTagMatchesDependencies.
 */
public final class TagsFeaturesModule_ProvideTagMatchesDependenciesFactory implements Factory<TagMatchesDependencies> {
    /**
     * The module instance whose provideTagMatchesDependencies method is called on every get().
     */
    private final TagsFeaturesModule module;
    /**
     * There is one Provider per argument, in the module method's parameter order. Adding an
     * argument there means adding a field, a constructor and create parameter, and a get() call,
     * all in the same slot.
     */
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<ContentSubscriptionsApi> contentSubscriptionsApiProvider;
    private final Provider<PageProvider> pageApiProvider;
    private final Provider<MatchesApi> matchesApiProvider;

    /**
     * The constructor only stores the module and the providers, and none of them is asked for a
     * value here.
     */
    public TagsFeaturesModule_ProvideTagMatchesDependenciesFactory(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AdsApi> adsApiProvider, Provider<ContentSubscriptionsApi> contentSubscriptionsApiProvider, Provider<PageProvider> pageApiProvider, Provider<MatchesApi> matchesApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.contentSubscriptionsApiProvider = contentSubscriptionsApiProvider;
        this.pageApiProvider = pageApiProvider;
        this.matchesApiProvider = matchesApiProvider;
    }

    /**
     * create is a plain constructor call with the same ten arguments in the same order.
     */
    public static TagsFeaturesModule_ProvideTagMatchesDependenciesFactory create(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AdsApi> adsApiProvider, Provider<ContentSubscriptionsApi> contentSubscriptionsApiProvider, Provider<PageProvider> pageApiProvider, Provider<MatchesApi> matchesApiProvider) {
        return new TagsFeaturesModule_ProvideTagMatchesDependenciesFactory(module, commonUtilsApiProvider, appNavigatorProvider, analyticsCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, adsApiProvider, contentSubscriptionsApiProvider, pageApiProvider, matchesApiProvider);
    }

    /**
     * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
     * instead of passing the null on.
     */
    public static TagMatchesDependencies provideTagMatchesDependencies(TagsFeaturesModule module, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, AnalyticsComponent analyticsCoreApi, CoreSettingsGraph settingsCoreApi, CoreAdsDi adsCoreApi, AdsApi adsApi, ContentSubscriptionsApi contentSubscriptionsApi, PageProvider pageApi, MatchesApi matchesApi) {
        return Preconditions.checkNotNullFromProvides(module.provideTagMatchesDependencies(commonUtilsApi, appNavigator, analyticsCoreApi, settingsCoreApi, adsCoreApi, adsApi, contentSubscriptionsApi, pageApi, matchesApi));
    }

    @Override
    public TagMatchesDependencies get() {
        // The nine get() calls run left to right in field order, from commonUtilsApiProvider to
        // matchesApiProvider, and all nine run again each time the factory is asked.
        return provideTagMatchesDependencies(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), analyticsCoreApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), adsApiProvider.get(), contentSubscriptionsApiProvider.get(), pageApiProvider.get(), matchesApiProvider.get());
    }
}
