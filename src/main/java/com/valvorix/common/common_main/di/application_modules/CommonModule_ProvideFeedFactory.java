/*
 * Gives a Dagger component VoteCoreApi. get() pulls VoteCoreDependencies from the provider and
 * passes them, with the stored module, to the static provideVoteCoreApi, which reaches
 * VoteCoreComponent.create through the module and rejects null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides VoteCoreApi from CommonModule.provideVoteCoreApi.
 */
public final class CommonModule_ProvideFeedFactory implements Factory<VoteCoreApi> {
    private final CommonModule module;
    /**
     * Not read until get() runs.
     */
    private final Provider<VoteCoreDependencies> dependenciesProvider;

    public CommonModule_ProvideFeedFactory(CommonModule module, Provider<VoteCoreDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideFeedFactory create(CommonModule module, Provider<VoteCoreDependencies> dependenciesProvider) {
        return new CommonModule_ProvideFeedFactory(module, dependenciesProvider);
    }

    public static VoteCoreApi provideVoteCoreApi(CommonModule module, VoteCoreDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideVoteCoreApi(dependencies));
    }

    @Override
    public VoteCoreApi get() {
        // Runs the whole chain on every call, so each get() produces whatever
        // VoteCoreComponent.create returns for freshly fetched dependencies.
        return provideVoteCoreApi(module, dependenciesProvider.get());
    }
}
