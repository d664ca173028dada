/*
 * Produces NewsComponentApi for the Dagger graph. get() asks the NewsDependencies provider for its
 * current value and hands it, with the stored module, to provideNewsApi, which returns the
 * module's result only if it is non-null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.news.di.NewsComponentApi;
import com.valvorix.common.common_bl.news.di.NewsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NewsComponentApi from ApplicationFeaturesModule.provideNewsApi.
 */
public final class ApplicationFeaturesModule_ProvidePaymentTokenFactory implements Factory<NewsComponentApi> {
    private final ApplicationFeaturesModule module;
    private final Provider<NewsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvidePaymentTokenFactory(ApplicationFeaturesModule module, Provider<NewsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    /**
     * Same as the constructor: both arguments are stored as given and not validated.
     */
    public static ApplicationFeaturesModule_ProvidePaymentTokenFactory create(ApplicationFeaturesModule module, Provider<NewsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvidePaymentTokenFactory(module, dependenciesProvider);
    }

    public static NewsComponentApi provideNewsApi(ApplicationFeaturesModule module, NewsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideNewsApi(dependencies));
    }

    @Override
    public NewsComponentApi get() {
        // Nothing is stored between calls, so any reuse of one NewsComponentApi has to come from
        // the module or from how this factory is used in the graph.
        return provideNewsApi(module, dependenciesProvider.get());
    }
}
