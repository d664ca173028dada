/*
 * Builds a SquadInteractor by passing a SquadRepository, taken from the stored provider in get(),
 * to the module's provideSquadInteractor through a static helper that rejects a null result.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.features.matches.feature_match.domain.interactor.squad.SquadInteractor;
import com.valvorix.features.matches.feature_match.domain.repository.SquadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield a SquadRepository, such as the one SquadRepositoryFactory returns.
     */
    private final Provider squadRepositoryProvider;

    public SquadInteractorFactory(FeatureMatchModule module, Provider squadRepositoryProvider) {
        this.module = module;
        this.squadRepositoryProvider = squadRepositoryProvider;
    }

    public static SquadInteractorFactory create(FeatureMatchModule module, Provider squadRepositoryProvider) {
        return new SquadInteractorFactory(module, squadRepositoryProvider);
    }

    /**
     * It is static so a caller that holds a repository can skip the provider. A null from the
     * module throws NullPointerException.
     */
    public static SquadInteractor provideSquadInteractor(FeatureMatchModule module, SquadRepository squadRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideSquadInteractor(squadRepository));
    }

    @Override
    public SquadInteractor get() {
        // Each call queries the provider again and builds a new interactor through the module.
        return provideSquadInteractor(module, (SquadRepository) squadRepositoryProvider.get());
    }
}
