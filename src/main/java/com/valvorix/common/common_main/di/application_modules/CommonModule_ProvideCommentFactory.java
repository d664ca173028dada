/*
 * Makes ComplaintsCoreApi available to a Dagger component by calling
 * CommonModule.provideComplaintsCoreApi with ComplaintsCoreDependencies taken from a provider at
 * the moment get() runs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreApi;
import com.example.feature_complaints_core.di.ComplaintsCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ComplaintsCoreApi from CommonModule.provideComplaintsCoreApi.
 */
public final class CommonModule_ProvideCommentFactory implements Factory<ComplaintsCoreApi> {
    private final CommonModule module;
    /**
     * Read on every get(), never at construction.
     */
    private final Provider<ComplaintsCoreDependencies> dependenciesProvider;

    public CommonModule_ProvideCommentFactory(CommonModule module, Provider<ComplaintsCoreDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideCommentFactory create(CommonModule module, Provider<ComplaintsCoreDependencies> dependenciesProvider) {
        return new CommonModule_ProvideCommentFactory(module, dependenciesProvider);
    }

    /**
     * checkNotNullFromProvides rejects a null result with NullPointerException. The module itself
     * returns ComplaintsCoreComponent.create(dependencies).
     */
    public static ComplaintsCoreApi provideComplaintsCoreApi(CommonModule module, ComplaintsCoreDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideComplaintsCoreApi(dependencies));
    }

    @Override
    public ComplaintsCoreApi get() {
        // Each get() asks the provider again and calls create again, so nothing here keeps a
        // previous ComplaintsCoreApi.
        return provideComplaintsCoreApi(module, dependenciesProvider.get());
    }
}
