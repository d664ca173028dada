/*
 * Turns provideMainFeedApi into a Factory of MainFeedApi. The module and a MainFeedDependencies
 * provider are fixed at construction, and get() combines a fresh dependency lookup with a module
 * call whose result is null-checked.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.main_feed.di.MainFeedApi;
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MainFeedApi from ApplicationFeaturesModule.provideMainFeedApi.
 */
public final class ApplicationFeaturesModule_ProvideVideoCacheFactory implements Factory<MainFeedApi> {
    private final ApplicationFeaturesModule module;
    private final Provider<MainFeedDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideVideoCacheFactory(ApplicationFeaturesModule module, Provider<MainFeedDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideVideoCacheFactory create(ApplicationFeaturesModule module, Provider<MainFeedDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideVideoCacheFactory(module, dependenciesProvider);
    }

    public static MainFeedApi provideMainFeedApi(ApplicationFeaturesModule module, MainFeedDependencies dependencies) {
        // Throws NullPointerException instead of returning a null MainFeedApi if the module
        // returns null.
        return Preconditions.checkNotNullFromProvides(module.provideMainFeedApi(dependencies));
    }

    @Override
    public MainFeedApi get() {
        // There is no stored instance, so sharing one MainFeedApi depends on the module or on how
        // this factory is used in the graph.
        return provideMainFeedApi(module, dependenciesProvider.get());
    }
}
