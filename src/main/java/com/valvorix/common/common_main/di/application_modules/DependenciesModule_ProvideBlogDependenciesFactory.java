/*
 * Builds the blog feature's BlogDependencies by handing ten collaborators to
 * DependenciesModule.provideBlogFeatureDependencies. A Dagger component keeps this factory as a
 * Provider. Each get call pulls one instance from every stored Provider, passes them in a fixed
 * order to the static helper, and the helper asks the module to assemble the result and rejects
 * null. The factory caches nothing, so every get reaches the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.feature_blog.di.BlogDependencies;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides BlogDependencies from DependenciesModule.provideBlogFeatureDependencies.
 */
public final class DependenciesModule_ProvideBlogDependenciesFactory implements Factory<BlogDependencies> {
    /**
     * The module that does the actual construction; the same instance serves every get call for
     * the life of the factory.
     */
    private final DependenciesModule module;
    /**
     * These providers are stored unresolved and first queried inside get, so each collaborator is
     * looked up only when BlogDependencies is requested, not when the factory is built.
     */
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<VoteCoreApi> voteCoreApiProvider;
    private final Provider<ComplaintsCoreApi> complaintsCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<AdminApi> adminApiProvider;
    private final Provider<UserApi> userApiProvider;

    /**
     * Only stores references; it neither calls the providers nor checks them for null, so a null
     * argument shows up later as a NullPointerException inside get.
     */
    public DependenciesModule_ProvideBlogDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.voteCoreApiProvider = voteCoreApiProvider;
        this.complaintsCoreApiProvider = complaintsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.adminApiProvider = adminApiProvider;
        this.userApiProvider = userApiProvider;
    }

    /**
     * Takes the same eleven arguments in the same order as the constructor and returns a new
     * factory each time.
     */
    public static DependenciesModule_ProvideBlogDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ComplaintsCoreApi> complaintsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider) {
        return new DependenciesModule_ProvideBlogDependenciesFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkCoreApiProvider, settingsCoreApiProvider, voteCoreApiProvider, complaintsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, adminApiProvider, userApiProvider);
    }

    /**
     * Can be called directly with ready instances, bypassing the providers; the call below is
     * positional, so the argument order must keep matching the module method's parameter list.
     */
    public static BlogDependencies provideBlogFeatureDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, VoteCoreApi voteCoreApi, ComplaintsCoreApi complaintsCoreApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, AdminApi adminApi, UserApi userApi) {
        // checkNotNullFromProvides returns a non-null value unchanged and throws
        // NullPointerException otherwise, so a module that returns null fails here instead of
        // passing null into the blog feature.
        return Preconditions.checkNotNullFromProvides(module.provideBlogFeatureDependencies(commonUtilsApi, appNavigator, networkCoreApi, settingsCoreApi, voteCoreApi, complaintsCoreApi, adsCoreApi, analyticsCoreApi, adminApi, userApi));
    }

    @Override
    public BlogDependencies get() {
        // Java evaluates arguments left to right, so the providers are queried from
        // commonUtilsApiProvider through userApiProvider in that order, and a throw from one skips
        // the rest and the module call; one get costs ten provider lookups plus one module call.
        return provideBlogFeatureDependencies(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), voteCoreApiProvider.get(), complaintsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), adminApiProvider.get(), userApiProvider.get());
    }
}
