/*
 * Assembles CommentsDependencies from eleven inputs: network sources, the settings graph, vote
 * core, complaints core, common utils, core ads, analytics, the navigator, ads, user and admin.
 * Each comes from its own provider and is passed to
 * DependenciesModule.provideCommentsFeatureDependencies. The constructor and create only capture
 * the module and the providers, so wiring the factory does no work. On every get, the providers
 * are queried in the order of the module method's parameters, the module builds the result, and a
 * null result is rejected. Nothing is cached here: two get calls mean two rounds of provider
 * lookups and two module calls.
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
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CommentsDependencies from DependenciesModule.provideCommentsFeatureDependencies.
 */
public final class DependenciesModule_ProvideCommentsDependenciesFactory implements Factory<CommentsDependencies> {
    /**
     * Final and assigned once, so every resolution goes through the same module instance.
     */
    private final DependenciesModule module;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<VoteCoreApi> voteCoreApiProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<AdminApi> adminApiProvider;

    /**
     * Only stores its arguments and calls no provider, so a failure while resolving any input
     * appears at the first get, not here.
     */
    public DependenciesModule_ProvideCommentsDependenciesFactory(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AdsApi> adsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
        this.module = module;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.voteCoreApiProvider = voteCoreApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.adsApiProvider = adsApiProvider;
        this.userApiProvider = userApiProvider;
        this.adminApiProvider = adminApiProvider;
    }

    /**
     * Static counterpart of the constructor taking the same arguments in the same order; it builds
     * a new factory on each call.
     */
    public static DependenciesModule_ProvideCommentsDependenciesFactory create(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AdsApi> adsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
        return new DependenciesModule_ProvideCommentsDependenciesFactory(module, networkCoreApiProvider, settingsCoreApiProvider, voteCoreApiProvider, complaintsCoreApiProvider, commonUtilsApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, appNavigatorProvider, adsApiProvider, userApiProvider, adminApiProvider);
    }

    /**
     * Lets a caller that already holds all eleven instances skip the providers; the null check on
     * the result still applies.
     */
    public static CommentsDependencies provideCommentsFeatureDependencies(DependenciesModule module, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, VoteCoreApi voteCoreApi, ComplaintsCoreApi complaintsCoreApi, CommonUtilsDependencies commonUtilsApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, AppNavigator appNavigator, AdsApi adsApi, UserApi userApi, AdminApi adminApi) {
        // If provideCommentsFeatureDependencies returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(module.provideCommentsFeatureDependencies(networkCoreApi, settingsCoreApi, voteCoreApi, complaintsCoreApi, commonUtilsApi, adsCoreApi, analyticsCoreApi, appNavigator, adsApi, userApi, adminApi));
    }

    @Override
    public CommentsDependencies get() {
        // Provider calls run left to right, in the same order as the module method's parameters;
        // an exception from one stops the rest, and no CommentsDependencies is built.
        return provideCommentsFeatureDependencies(module, networkCoreApiProvider.get(), settingsCoreApiProvider.get(), voteCoreApiProvider.get(), complaintsCoreApiProvider.get(), commonUtilsApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), appNavigatorProvider.get(), adsApiProvider.get(), userApiProvider.get(), adminApiProvider.get());
    }
}
