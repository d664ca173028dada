/*
 * Produces DiscussionsDependencies, despite the class name, by passing common utilities, network
 * access and the settings graph to DependenciesModule.provideDiscussionsDependencies. get resolves
 * these providers each time and forwards them through the static helper, which rejects a null
 * result. Here network comes before settings, the reverse of some neighbouring factories, because
 * the order follows this module method's own parameters.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DiscussionsDependencies from DependenciesModule.provideDiscussionsDependencies.
 */
public final class DependenciesModule_ProvidePostEditorFactory implements Factory<DiscussionsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public DependenciesModule_ProvidePostEditorFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static DependenciesModule_ProvidePostEditorFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        return new DependenciesModule_ProvidePostEditorFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider);
    }

    /**
     * The argument order is utilities, network, settings, matching provideDiscussionsDependencies.
     * The result must be non-null or the check throws.
     */
    public static DiscussionsDependencies provideDiscussionsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionsDependencies(commonUtilsApi, networkCoreApi, settingsCoreApi));
    }

    @Override
    public DiscussionsDependencies get() {
        // Reads the providers in the same utilities, network, settings order that the static
        // helper expects.
        return provideDiscussionsDependencies(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get());
    }
}
