package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TransfersApi from ApplicationFeaturesModule.provideTransfersApi.
 */
public final class ApplicationFeaturesModule_ProvideTagStatisticsFactory implements Factory<TransfersApi> {
    private final ApplicationFeaturesModule module;
    private final Provider<TransfersDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideTagStatisticsFactory(ApplicationFeaturesModule module, Provider<TransfersDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideTagStatisticsFactory create(ApplicationFeaturesModule module, Provider<TransfersDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideTagStatisticsFactory(module, dependenciesProvider);
    }

    public static TransfersApi provideTransfersApi(ApplicationFeaturesModule module, TransfersDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideTransfersApi(dependencies));
    }

    @Override
    public TransfersApi get() {
        return provideTransfersApi(module, dependenciesProvider.get());
    }
}
