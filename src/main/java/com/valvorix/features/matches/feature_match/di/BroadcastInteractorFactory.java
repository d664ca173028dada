/*
 * Supplies a BroadcastLiveInteractor by pairing a BroadcastRepository with a DispatcherProvider.
 * The constructor and create() only store the providers. They are read in get(), which delegates
 * to the static provideBroadcastInteractor, so nothing is built until get() runs. No instance is
 * kept between calls.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractor;
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BroadcastInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * The name says match repository, but get() casts this provider's result to
     * BroadcastRepository, so that is the type it must yield.
     */
    private final Provider matchRepositoryProvider;

    /**
     * This provider must yield a DispatcherProvider, which the module receives as dispatcherImpl.
     */
    private final Provider dispatcherProvider;

    public BroadcastInteractorFactory(FeatureMatchModule module, Provider matchRepositoryProvider, Provider dispatcherProvider) {
        this.module = module;
        this.matchRepositoryProvider = matchRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Passes the module's result through Preconditions.checkNotNullFromProvides before
     * returning it, and calls provideBroadcastLiveInteractor, not provideBroadcastInteractor.
     */
    public static BroadcastLiveInteractor provideBroadcastInteractor(FeatureMatchModule module, BroadcastRepository broadcaseRepository, DispatcherProvider dispatcherImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideBroadcastLiveInteractor(broadcaseRepository, dispatcherImpl));
    }

    /**
     * It does the same as the constructor and holds the providers without calling them.
     */
    public static BroadcastInteractorFactory create(FeatureMatchModule module, Provider matchRepositoryProvider, Provider dispatcherProvider) {
        return new BroadcastInteractorFactory(module, matchRepositoryProvider, dispatcherProvider);
    }

    @Override
    public BroadcastLiveInteractor get() {
        // The repository provider is read and cast before the dispatcher provider. An object of
        // the wrong type from either throws ClassCastException before the module is called.
        return provideBroadcastInteractor(module, (BroadcastRepository) matchRepositoryProvider.get(), (DispatcherProvider) dispatcherProvider.get());
    }
}
