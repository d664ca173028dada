/*
 * Dagger factory for TableProvider: get takes the dependencies from its provider and passes them
 * to the module's provideTableApi. The static create and provide methods allow building the
 * factory, or running the provision, directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.table.di.TableProvider;
import com.valvorix.common.common_bl.table.di.TableDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TableProvider from ApplicationFeaturesModule.provideTableApi.
 */
public final class ApplicationFeaturesModule_ProvideClubAppTeamFactory implements Factory<TableProvider> {
    private final ApplicationFeaturesModule module;
    private final Provider<TableDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideClubAppTeamFactory(ApplicationFeaturesModule module, Provider<TableDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideClubAppTeamFactory create(ApplicationFeaturesModule module, Provider<TableDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideClubAppTeamFactory(module, dependenciesProvider);
    }

    public static TableProvider provideTableApi(ApplicationFeaturesModule module, TableDependencies dependencies) {
        // checkNotNullFromProvides throws when the module returns null, so a null TableProvider
        // never reaches the caller.
        return Preconditions.checkNotNullFromProvides(module.provideTableApi(dependencies));
    }

    @Override
    public TableProvider get() {
        return provideTableApi(module, dependenciesProvider.get());
    }
}
