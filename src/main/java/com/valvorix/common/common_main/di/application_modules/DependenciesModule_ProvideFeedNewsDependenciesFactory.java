/*
 * Builds a FeedNewsDependencies object on demand by pulling nine upstream objects from their
 * Providers and handing them to DependenciesModule.provideFeedNewsFeatureDependencies. The
 * constructor or create captures the module and the providers once. Each later get() resolves
 * every provider afresh and routes the values through the static
 * provideFeedNewsFeatureDependencies, which rejects a null result. Nothing is cached here, so
 * repeated get() calls rerun the module method.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FeedNewsDependencies from DependenciesModule.provideFeedNewsFeatureDependencies.
 */
public final class DependenciesModule_ProvideFeedNewsDependenciesFactory implements Factory<FeedNewsDependencies> {
    /**
     * Module instance whose provideFeedNewsFeatureDependencies does the actual assembly; it is
     * final, so every get() delegates to the same object.
     */
    private final DependenciesModule module;
    /**
     * Each Provider field is read only inside get(), once per call, so any laziness or reuse of
     * the upstream object is decided by that Provider, not by this class.
     */
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<BestPostsApi> bestPostsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;

    /**
     * Only stores references and queries no provider, so construction succeeds even before any
     * upstream object exists. A null provider surfaces as a NullPointerException on the first
     * get().
     */
    public DependenciesModule_ProvideFeedNewsDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<UserApi> userApiProvider, Provider<DiscussionsApi> discussionsApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.bestPostsApiProvider = bestPostsApiProvider;
        this.userApiProvider = userApiProvider;
        this.discussionsApiProvider = discussionsApiProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static DependenciesModule_ProvideFeedNewsDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<UserApi> userApiProvider, Provider<DiscussionsApi> discussionsApiProvider) {
        return new DependenciesModule_ProvideFeedNewsDependenciesFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, appNavigatorProvider, bestPostsApiProvider, userApiProvider, discussionsApiProvider);
    }

    /**
     * Can be called directly with already-built objects, bypassing the providers; the parameter
     * order mirrors the module method so each value reaches the matching parameter.
     */
    public static FeedNewsDependencies provideFeedNewsFeatureDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, AppNavigator appNavigator, BestPostsApi bestPostsApi, UserApi userApi, DiscussionsApi discussionsApi) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a successful get() never hands out null.
        return Preconditions.checkNotNullFromProvides(module.provideFeedNewsFeatureDependencies(commonUtilsApi, networkCoreApi, settingsCoreApi, adsCoreApi, analyticsCoreApi, appNavigator, bestPostsApi, userApi, discussionsApi));
    }

    @Override
    public FeedNewsDependencies get() {
        // Java evaluates arguments left to right, so the providers are queried in field order. If
        // one throws, the later providers are not touched and the module method is not called.
        return provideFeedNewsFeatureDependencies(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), appNavigatorProvider.get(), bestPostsApiProvider.get(), userApiProvider.get(), discussionsApiProvider.get());
    }
}
