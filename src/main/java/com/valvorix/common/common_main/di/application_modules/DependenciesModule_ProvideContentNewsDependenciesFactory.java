/*
 * Builds ContentNewsDependencies from fourteen inputs: feature content core, common utils, network
 * sources, the settings graph, core ads, analytics, two CommentsApi values, vote core, complaints
 * core, the navigator, ads, user and admin. Each input is pulled from its own provider on every
 * get and passed in order to DependenciesModule.provideContentNewsFeatureDependencies. The
 * constructor and create only record the providers, so nothing is resolved up front. Results are
 * not cached, and a null result from the module raises an exception.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi;
import com.valvorix.features.content.feature_content_news.di.ContentNewsDependencies;
import com.valvorix.features.feature_comments.di.CommentsApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ContentNewsDependencies from DependenciesModule.provideContentNewsFeatureDependencies.
 */
public final class DependenciesModule_ProvideContentNewsDependenciesFactory implements Factory<ContentNewsDependencies> {
    /**
     * Final and set once, so the same module instance serves every get call.
     */
    private final DependenciesModule module;
    private final Provider<FeatureContentCoreApi> featureContentCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    /**
     * This and commentsApiProvider share the CommentsApi type, so the compiler cannot catch the
     * two being swapped. Their positions in the constructor, create, the static method and get
     * must stay aligned. Each is resolved by its own get call, so the module receives whatever the
     * two providers return, separately.
     */
    private final Provider<CommentsApi> featureCommentsApiProvider;
    private final Provider<CommentsApi> commentsApiProvider;
    private final Provider<VoteCoreApi> voteCoreApiProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<AdminApi> adminApiProvider;

    /**
     * Only assigns the fifteen references; no provider is queried, so an input that fails to
     * resolve is only noticed on the first get.
     */
    public DependenciesModule_ProvideContentNewsDependenciesFactory(DependenciesModule module, Provider<FeatureContentCoreApi> featureContentCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CommentsApi> featureCommentsApiProvider, Provider<CommentsApi> commentsApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AdsApi> adsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
        this.module = module;
        this.featureContentCoreApiProvider = featureContentCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.featureCommentsApiProvider = featureCommentsApiProvider;
        this.commentsApiProvider = commentsApiProvider;
        this.voteCoreApiProvider = voteCoreApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.adsApiProvider = adsApiProvider;
        this.userApiProvider = userApiProvider;
        this.adminApiProvider = adminApiProvider;
    }

    /**
     * Static counterpart of the constructor with an identical parameter list; both CommentsApi
     * providers must keep their order here as well.
     */
    public static DependenciesModule_ProvideContentNewsDependenciesFactory create(DependenciesModule module, Provider<FeatureContentCoreApi> featureContentCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CommentsApi> featureCommentsApiProvider, Provider<CommentsApi> commentsApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AdsApi> adsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
        return new DependenciesModule_ProvideContentNewsDependenciesFactory(module, featureContentCoreApiProvider, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, featureCommentsApiProvider, commentsApiProvider, voteCoreApiProvider, complaintsCoreApiProvider, appNavigatorProvider, adsApiProvider, userApiProvider, adminApiProvider);
    }

    /**
     * Usable when all fourteen instances are already resolved, skipping the providers;
     * featureCommentsApi and commentsApi are forwarded in this order, which the module method
     * relies on.
     */
    public static ContentNewsDependencies provideContentNewsFeatureDependencies(DependenciesModule module, FeatureContentCoreApi featureContentCoreApi, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, CommentsApi featureCommentsApi, CommentsApi commentsApi, VoteCoreApi voteCoreApi, ComplaintsCoreApi complaintsCoreApi, AppNavigator appNavigator, AdsApi adsApi, UserApi userApi, AdminApi adminApi) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
        // null ContentNewsDependencies leaves this factory.
        return Preconditions.checkNotNullFromProvides(module.provideContentNewsFeatureDependencies(featureContentCoreApi, commonUtilsApi, networkCoreApi, settingsCoreApi, adsCoreApi, analyticsCoreApi, featureCommentsApi, commentsApi, voteCoreApi, complaintsCoreApi, appNavigator, adsApi, userApi, adminApi));
    }

    @Override
    public ContentNewsDependencies get() {
        // Providers are called left to right in argument order; featureCommentsApiProvider is
        // called before commentsApiProvider. An exception from any call stops the remaining calls
        // and the module call.
        return provideContentNewsFeatureDependencies(module, featureContentCoreApiProvider.get(), commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), featureCommentsApiProvider.get(), commentsApiProvider.get(), voteCoreApiProvider.get(), complaintsCoreApiProvider.get(), appNavigatorProvider.get(), adsApiProvider.get(), userApiProvider.get(), adminApiProvider.get());
    }
}
