/*
 * Assembles a BroadcastInteractor from a BroadcastRepository, a MatchRepository, a
 * DispatcherProvider and a MatchContentCreator, using the module's provideBroadcastInteractor. The
 * constructor stores four providers and get() is the only place that reads them. get() casts each
 * result and passes all four to the static helper, which rejects a null result with
 * NullPointerException. No interactor is kept between calls.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastInteractor;
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator;
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository;
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BroadcastWithAdsInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    private final Provider matchRepositoryProvider;

    private final Provider broadcastRepositoryProvider;

    private final Provider dispatcherProvider;

    private final Provider contentCreatorProvider;

    /**
     * Provider order matters. get() casts the result of the first provider to BroadcastRepository
     * and the result of the second to MatchRepository, so the objects they yield must be of those
     * types.
     */
    public BroadcastWithAdsInteractorFactory(FeatureMatchModule module, Provider matchRepositoryProvider, Provider broadcastRepositoryProvider, Provider dispatcherProvider, Provider contentCreatorProvider) {
        this.module = module;
        this.matchRepositoryProvider = matchRepositoryProvider;
        this.broadcastRepositoryProvider = broadcastRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contentCreatorProvider = contentCreatorProvider;
    }

    /**
     * The module receives the broadcast repository before the match repository, in the order of
     * its own parameters. A null return throws instead of reaching the caller.
     */
    public static BroadcastInteractor provideBroadcastWithAdsInteractor(FeatureMatchModule module, BroadcastRepository broadcaseRepository, MatchRepository matchRepository, DispatcherProvider dispatcherImpl, MatchContentCreator contentCreator) {
        return Preconditions.checkNotNullFromProvides(module.provideBroadcastInteractor(broadcaseRepository, matchRepository, dispatcherImpl, contentCreator));
    }

    public static BroadcastWithAdsInteractorFactory create(FeatureMatchModule module, Provider matchRepositoryProvider, Provider broadcastRepositoryProvider, Provider dispatcherProvider, Provider contentCreatorProvider) {
        return new BroadcastWithAdsInteractorFactory(module, matchRepositoryProvider, broadcastRepositoryProvider, dispatcherProvider, contentCreatorProvider);
    }

    @Override
    public BroadcastInteractor get() {
        // The providers are read left to right, and each result is cast before the next provider
        // is queried. A ClassCastException at any step stops the call before the module runs.
        return provideBroadcastWithAdsInteractor(module, (BroadcastRepository) matchRepositoryProvider.get(), (MatchRepository) broadcastRepositoryProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (MatchContentCreator) contentCreatorProvider.get());
    }
}
