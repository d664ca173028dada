/*
 * Supplies FeedPostDependencies by resolving eleven upstream objects through their Providers and
 * passing them to DependenciesModule.provideFeedPostFeatureDependencies. The module and providers
 * are fixed at construction, via the constructor or create. Every get() re-reads all eleven
 * providers and forwards them to the static provideFeedPostFeatureDependencies, which turns a null
 * module result into a NullPointerException. No result is stored, so each get() builds through the
 * module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FeedPostDependencies from DependenciesModule.provideFeedPostFeatureDependencies.
 */
public final class DependenciesModule_ProvideFeedPostDependenciesFactory implements Factory<FeedPostDependencies> {
    /**
     * Single module instance used by every get(); final, so the factory always delegates to the
     * same DependenciesModule.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    /**
     * Like the other Provider fields, it is consulted once per get() and never at construction
     * time.
     */
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;
    private final Provider<VoteCoreApi> voteCoreApiProvider;
    private final Provider<AdminApi> adminApiProvider;
    private final Provider<UserApi> userApiProvider;

    /**
     * Pure assignment: it neither validates nor calls the providers, so a missing upstream object
     * only shows up when get() runs.
     */
    public DependenciesModule_ProvideFeedPostDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.discussionsApiProvider = discussionsApiProvider;
        this.voteCoreApiProvider = voteCoreApiProvider;
        this.adminApiProvider = adminApiProvider;
        this.userApiProvider = userApiProvider;
    }

    /**
     * Same effect as the constructor, and the argument order must match it exactly. All eleven
     * provider types are distinct, so a misordered call fails to compile rather than silently
     * swapping values.
     */
    public static DependenciesModule_ProvideFeedPostDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider) {
        return new DependenciesModule_ProvideFeedPostDependenciesFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, complaintsCoreApiProvider, appNavigatorProvider, discussionsApiProvider, voteCoreApiProvider, adminApiProvider, userApiProvider);
    }

    /**
     * Lets a caller that already holds the eleven objects obtain FeedPostDependencies without any
     * Provider. It adds only the null check on top of the module call.
     */
    public static FeedPostDependencies provideFeedPostFeatureDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, ComplaintsCoreApi complaintsCoreApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, VoteCoreApi voteCoreApi, AdminApi adminApi, UserApi userApi) {
        // A null return from the module method becomes a NullPointerException here rather than
        // being handed to whoever asked for FeedPostDependencies.
        return Preconditions.checkNotNullFromProvides(module.provideFeedPostFeatureDependencies(commonUtilsApi, networkCoreApi, settingsCoreApi, adsCoreApi, analyticsCoreApi, complaintsCoreApi, appNavigator, discussionsApi, voteCoreApi, adminApi, userApi));
    }

    @Override
    public FeedPostDependencies get() {
        // Values are fetched left to right in field order within a single call, and an exception
        // from any provider stops the remaining fetches and skips the module call. Two get() calls
        // fetch every provider twice.
        return provideFeedPostFeatureDependencies(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), complaintsCoreApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), voteCoreApiProvider.get(), adminApiProvider.get(), userApiProvider.get());
    }
}
