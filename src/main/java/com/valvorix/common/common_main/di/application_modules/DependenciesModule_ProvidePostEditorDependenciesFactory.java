/*
 * Assembles PostEditorDependencies from six collaborators: utilities, settings, navigation,
 * analytics, user and network. get pulls each collaborator from its provider and passes them, with
 * the DependenciesModule, to the static providePostEditorDependencies. That method calls the
 * module and applies the not-null check. Construction only records the providers. Resolution
 * happens on every get, so the cost of all six lookups is paid each time the object is requested.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.feature_post_editor.di.PostEditorDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PostEditorDependencies from DependenciesModule.providePostEditorDependencies.
 */
public final class DependenciesModule_ProvidePostEditorDependenciesFactory implements Factory<PostEditorDependencies> {
    /**
     * The module whose providePostEditorDependencies produces the result. It is shared by all
     * calls.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    /**
     * Records all six providers without resolving them, so a provider that fails only affects the
     * factory once get runs.
     */
    public DependenciesModule_ProvidePostEditorDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<UserApi> userApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.userApiProvider = userApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvidePostEditorDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<UserApi> userApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvidePostEditorDependenciesFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, appNavigatorProvider, analyticsCoreApiProvider, userApiProvider, networkCoreApiProvider);
    }

    /**
     * The six values are passed positionally in exactly the module's order: utilities, settings,
     * navigator, analytics, user, network. Any change to the module signature must be mirrored
     * here and in get.
     */
    public static PostEditorDependencies providePostEditorDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, AppNavigator appNavigator, AnalyticsComponent analyticsCoreApi, UserApi userApi, NetworkSourcesAccess networkCoreApi) {
        return Preconditions.checkNotNullFromProvides(module.providePostEditorDependencies(commonUtilsApi, settingsCoreApi, appNavigator, analyticsCoreApi, userApi, networkCoreApi));
    }

    @Override
    public PostEditorDependencies get() {
        // Evaluates the six provider calls left to right. The analytics component is resolved
        // before the user and network values, so an exception there stops the later lookups.
        return providePostEditorDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get(), analyticsCoreApiProvider.get(), userApiProvider.get(), networkCoreApiProvider.get());
    }
}
