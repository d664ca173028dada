/*
 * Builds the GetTournamentsWithMatchesInteractor by resolving a MatchesRepository from its
 * provider and passing it to MatchCenterModule.provideAllMatchesInteractor. The component wraps
 * this factory in DoubleCheck.provider, so within one component the interactor, and the repository
 * it pulls in, are created only once.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetTournamentsWithMatchesInteractor;
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AllMatchesInteractorFactory implements Factory<GetTournamentsWithMatchesInteractor> {
    private final MatchCenterModule module;
    private final Provider<MatchesRepository> repositoryProvider;

    public AllMatchesInteractorFactory(MatchCenterModule module, Provider<MatchesRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    /**
     * Static entry point that get() also uses; checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null, so callers never receive a null
     * interactor.
     */
    public static GetTournamentsWithMatchesInteractor provideAllMatchesInteractor(MatchCenterModule module, MatchesRepository matchesRepository) {
        return (GetTournamentsWithMatchesInteractor) Preconditions.checkNotNullFromProvides(module.provideAllMatchesInteractor(matchesRepository));
    }

    public static AllMatchesInteractorFactory create(MatchCenterModule module, Provider<MatchesRepository> provider) {
        return new AllMatchesInteractorFactory(module, provider);
    }

    @Override // javax.inject.Provider
    public GetTournamentsWithMatchesInteractor get() {
        // The repository provider is resolved on every call; any caching comes from the
        // DoubleCheck wrapper the component puts around this factory, not from here.
        return provideAllMatchesInteractor(this.module, this.repositoryProvider.get());
    }
}
