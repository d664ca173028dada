/*
 * Supplies a CommentsDependencies object to the injection graph by delegating to
 * DependenciesModule.provideCommentsDependencies. The constructor or create stores the module and
 * three providers. Each get() pulls a network access object, a common utils object and a settings
 * graph from those providers, then hands them to the static helper, which calls the module and
 * rejects a null result. Nothing is cached here, so each get() runs the module method again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.comments.di.CommentsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CommentsDependencies from DependenciesModule.provideCommentsDependencies.
 */
public final class DependenciesModule_ProvidePushTokenFactory implements Factory<CommentsDependencies> {
    private final DependenciesModule module;
    /**
     * Providers are held rather than resolved values, so the upstream objects are only obtained
     * when get() runs, not when the factory is built.
     */
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public DependenciesModule_ProvidePushTokenFactory(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static DependenciesModule_ProvidePushTokenFactory create(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        return new DependenciesModule_ProvidePushTokenFactory(module, networkCoreApiProvider, commonUtilsApiProvider, settingsCoreApiProvider);
    }

    public static CommentsDependencies provideCommentsDependencies(DependenciesModule module, NetworkSourcesAccess networkCoreApi, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null from this binding.
        return Preconditions.checkNotNullFromProvides(module.provideCommentsDependencies(networkCoreApi, commonUtilsApi, settingsCoreApi));
    }

    @Override
    public CommentsDependencies get() {
        // Java evaluates these arguments left to right, so the network, common utils and settings
        // providers are called in that order; if one throws, the module method is never reached.
        return provideCommentsDependencies(module, networkCoreApiProvider.get(), commonUtilsApiProvider.get(), settingsCoreApiProvider.get());
    }
}
