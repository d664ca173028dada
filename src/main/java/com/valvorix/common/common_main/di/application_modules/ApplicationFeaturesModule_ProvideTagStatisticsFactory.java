/*
 * Wraps provideTransfersApi so the graph can obtain a TransfersComponentContract. The factory
 * holds the module and a TransfersDependencies provider, and get() resolves the dependencies,
 * calls the module and passes the result through a null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersComponentContract;
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TransfersComponentContract from ApplicationFeaturesModule.provideTransfersApi.
 */
public final class ApplicationFeaturesModule_ProvideTagStatisticsFactory implements Factory<TransfersComponentContract> {
    private final ApplicationFeaturesModule module;
    private final Provider<TransfersDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideTagStatisticsFactory(ApplicationFeaturesModule module, Provider<TransfersDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideTagStatisticsFactory create(ApplicationFeaturesModule module, Provider<TransfersDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideTagStatisticsFactory(module, dependenciesProvider);
    }

    /**
     * Static variant that takes the dependencies directly. It returns exactly the module's object,
     * or throws NullPointerException if that object is null.
     */
    public static TransfersComponentContract provideTransfersApi(ApplicationFeaturesModule module, TransfersDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideTransfersApi(dependencies));
    }

    @Override
    public TransfersComponentContract get() {
        // Each call builds anew; this class does not remember earlier results.
        return provideTransfersApi(module, dependenciesProvider.get());
    }
}
