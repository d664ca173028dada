/*
 * Supplies TournamentsDependencies by taking common utils, the settings graph and network access
 * from three providers and passing them to DependenciesModule.provideTournamentsDependencies. The
 * factory holds only final references set at construction. get() resolves the three inputs and
 * calls the static helper, which throws NullPointerException if the module returns null. Each
 * get() makes a fresh call into the module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TournamentsDependencies from DependenciesModule.provideTournamentsDependencies.
 */
public final class DependenciesModule_ProvideTagCareerFactory implements Factory<TournamentsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    /**
     * The three providers are stored in the same order the module method takes its arguments.
     */
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideTagCareerFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideTagCareerFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        // Adds nothing beyond the constructor and does not validate its arguments.
        return new DependenciesModule_ProvideTagCareerFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    public static TournamentsDependencies provideTournamentsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // Wraps the module call so that a null TournamentsDependencies fails here with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public TournamentsDependencies get() {
        // Providers resolve in argument order (common utils, settings, network), and an exception
        // from one stops the call before the module is reached.
        return provideTournamentsDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
