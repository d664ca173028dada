/*
 * Builds FeedMainDependencies from fourteen inputs: network sources, common utils, the settings
 * graph, core ads, analytics, complaints core, the navigator, discussions, best posts, user,
 * rate-us, ads, matches and admin. Each is resolved from its own provider and passed to
 * DependenciesModule.provideFeedMainFeatureDependencies. The constructor and create only capture
 * references, so no input is touched until get. Each get repeats the full resolution in parameter
 * order, calls the module once, and rejects a null result. No instance is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.feature_rate_us.di.RateUsApi;
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FeedMainDependencies from DependenciesModule.provideFeedMainFeatureDependencies.
 */
public final class DependenciesModule_ProvideFeedMainDependenciesFactory implements Factory<FeedMainDependencies> {
    /**
     * Final and set once, so every resolution goes through this same module.
     */
    private final DependenciesModule module;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;
    private final Provider<BestPostsApi> bestPostsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<RateUsApi> rateUsApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<MatchesApi> matchesApiProvider;
    private final Provider<AdminApi> adminApiProvider;

    /**
     * Assigns the fifteen references without calling any provider; an input whose binding cannot
     * be satisfied only fails when get first runs.
     */
    public DependenciesModule_ProvideFeedMainDependenciesFactory(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<UserApi> userApiProvider, Provider<RateUsApi> rateUsApiProvider, Provider<AdsApi> adsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdminApi> adminApiProvider) {
        this.module = module;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.discussionsApiProvider = discussionsApiProvider;
        this.bestPostsApiProvider = bestPostsApiProvider;
        this.userApiProvider = userApiProvider;
        this.rateUsApiProvider = rateUsApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.matchesApiProvider = matchesApiProvider;
        this.adminApiProvider = adminApiProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameter order; each call returns a
     * separate factory.
     */
    public static DependenciesModule_ProvideFeedMainDependenciesFactory create(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<UserApi> userApiProvider, Provider<RateUsApi> rateUsApiProvider, Provider<AdsApi> adsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdminApi> adminApiProvider) {
        return new DependenciesModule_ProvideFeedMainDependenciesFactory(module, networkCoreApiProvider, commonUtilsApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, complaintsCoreApiProvider, appNavigatorProvider, discussionsApiProvider, bestPostsApiProvider, userApiProvider, rateUsApiProvider, adsApiProvider, matchesApiProvider, adminApiProvider);
    }

    /**
     * For callers that already hold all fourteen instances. Arguments are forwarded to the module
     * unchanged and in the same order, and a null result still throws.
     */
    public static FeedMainDependencies provideFeedMainFeatureDependencies(DependenciesModule module, NetworkSourcesAccess networkCoreApi, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, ComplaintsCoreApi complaintsCoreApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, BestPostsApi bestPostsApi, UserApi userApi, RateUsApi rateUsApi, AdsApi adsApi, MatchesApi matchesApi, AdminApi adminApi) {
        // checkNotNullFromProvides throws a NullPointerException when
        // provideFeedMainFeatureDependencies returns null, so no null FeedMainDependencies is
        // handed out.
        return Preconditions.checkNotNullFromProvides(module.provideFeedMainFeatureDependencies(networkCoreApi, commonUtilsApi, settingsCoreApi, adsCoreApi, analyticsCoreApi, complaintsCoreApi, appNavigator, discussionsApi, bestPostsApi, userApi, rateUsApi, adsApi, matchesApi, adminApi));
    }

    /**
     * Each call triggers fourteen provider lookups and one module call; since nothing is stored
     * here, two calls can yield two distinct FeedMainDependencies objects if the module builds a
     * new one each time.
     */
    @Override
    public FeedMainDependencies get() {
        // Provider calls are evaluated left to right, from networkCoreApiProvider to
        // adminApiProvider. If one throws, for example discussionsApiProvider as the eighth call,
        // the six after it are never invoked and the module is not called.
        return provideFeedMainFeatureDependencies(module, networkCoreApiProvider.get(), commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), complaintsCoreApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), bestPostsApiProvider.get(), userApiProvider.get(), rateUsApiProvider.get(), adsApiProvider.get(), matchesApiProvider.get(), adminApiProvider.get());
    }
}
