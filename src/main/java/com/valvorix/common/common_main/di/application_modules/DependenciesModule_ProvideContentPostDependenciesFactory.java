/*
 * Creates ContentPostDependencies from sixteen inputs: vote core, feature content core, content
 * subscriptions, common utils, network sources, the settings graph, complaints core, two
 * CommentsApi values, core ads, analytics, the navigator, best posts, ads, user and admin. Each
 * comes from its own provider and is handed to
 * DependenciesModule.provideContentPostFeatureDependencies. Building the factory stores only
 * references, and every get call resolves all sixteen providers again in parameter order before
 * calling the module. The module result is checked for null, and this class keeps nothing between
 * calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi;
import com.valvorix.features.content.feature_content_post.di.ContentPostDependencies;
import com.valvorix.features.feature_comments.di.CommentsApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ContentPostDependencies from DependenciesModule.provideContentPostFeatureDependencies.
 */
public final class DependenciesModule_ProvideContentPostDependenciesFactory implements Factory<ContentPostDependencies> {
    /**
     * Final and set once; every get call goes through this same module instance.
     */
    private final DependenciesModule module;
    private final Provider<VoteCoreApi> voteCoreApiProvider;
    private final Provider<FeatureContentCoreApi> featureContentCoreApiProvider;
    /**
     * Supplies a ContentSubscriptionsApi, which the static method receives as
     * featureSubscriptionsApi and forwards third, after featureContentCoreApi.
     */
    private final Provider<ContentSubscriptionsApi> featureSubscriptionsApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    /**
     * Same type as commentsApiProvider right below, so a swap in any parameter list compiles
     * without complaint. The order must match in the constructor, create, the static method and
     * get, or the module receives the two values in each other's places.
     */
    private final Provider<CommentsApi> featureCommentsApiProvider;
    private final Provider<CommentsApi> commentsApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<BestPostsApi> bestPostsApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<AdminApi> adminApiProvider;

    /**
     * Stores the seventeen references and performs no lookups, so a broken binding for any input
     * is only detected when get first runs.
     */
    public DependenciesModule_ProvideContentPostDependenciesFactory(DependenciesModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<FeatureContentCoreApi> featureContentCoreApiProvider, Provider<ContentSubscriptionsApi> featureSubscriptionsApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<CommentsApi> featureCommentsApiProvider, Provider<CommentsApi> commentsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<AdsApi> adsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
        this.module = module;
        this.voteCoreApiProvider = voteCoreApiProvider;
        this.featureContentCoreApiProvider = featureContentCoreApiProvider;
        this.featureSubscriptionsApiProvider = featureSubscriptionsApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.featureCommentsApiProvider = featureCommentsApiProvider;
        this.commentsApiProvider = commentsApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.bestPostsApiProvider = bestPostsApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.userApiProvider = userApiProvider;
        this.adminApiProvider = adminApiProvider;
    }

    /**
     * Static counterpart of the constructor taking the same seventeen arguments in the same order;
     * each call returns a new factory.
     */
    public static DependenciesModule_ProvideContentPostDependenciesFactory create(DependenciesModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<FeatureContentCoreApi> featureContentCoreApiProvider, Provider<ContentSubscriptionsApi> featureSubscriptionsApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<CommentsApi> featureCommentsApiProvider, Provider<CommentsApi> commentsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BestPostsApi> bestPostsApiProvider, Provider<AdsApi> adsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
        return new DependenciesModule_ProvideContentPostDependenciesFactory(module, voteCoreApiProvider, featureContentCoreApiProvider, featureSubscriptionsApiProvider, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, complaintsCoreApiProvider, featureCommentsApiProvider, commentsApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, appNavigatorProvider, bestPostsApiProvider, adsApiProvider, userApiProvider, adminApiProvider);
    }

    /**
     * Lets a caller that already holds the sixteen instances build the result directly; arguments
     * are forwarded unchanged and in order, and the null check still applies.
     */
    public static ContentPostDependencies provideContentPostFeatureDependencies(DependenciesModule module, VoteCoreApi voteCoreApi, FeatureContentCoreApi featureContentCoreApi, ContentSubscriptionsApi featureSubscriptionsApi, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, ComplaintsCoreApi complaintsCoreApi, CommentsApi featureCommentsApi, CommentsApi commentsApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, AppNavigator appNavigator, BestPostsApi bestPostsApi, AdsApi adsApi, UserApi userApi, AdminApi adminApi) {
        // checkNotNullFromProvides throws a NullPointerException when
        // provideContentPostFeatureDependencies returns null, so callers never get null.
        return Preconditions.checkNotNullFromProvides(module.provideContentPostFeatureDependencies(voteCoreApi, featureContentCoreApi, featureSubscriptionsApi, commonUtilsApi, networkCoreApi, settingsCoreApi, complaintsCoreApi, featureCommentsApi, commentsApi, adsCoreApi, analyticsCoreApi, appNavigator, bestPostsApi, adsApi, userApi, adminApi));
    }

    @Override
    public ContentPostDependencies get() {
        // Sixteen provider calls are evaluated left to right before the module call. If, say, the
        // eighth provider, featureCommentsApiProvider, throws, the remaining eight are never asked
        // and no ContentPostDependencies is created.
        return provideContentPostFeatureDependencies(module, voteCoreApiProvider.get(), featureContentCoreApiProvider.get(), featureSubscriptionsApiProvider.get(), commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), complaintsCoreApiProvider.get(), featureCommentsApiProvider.get(), commentsApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), appNavigatorProvider.get(), bestPostsApiProvider.get(), adsApiProvider.get(), userApiProvider.get(), adminApiProvider.get());
    }
}
