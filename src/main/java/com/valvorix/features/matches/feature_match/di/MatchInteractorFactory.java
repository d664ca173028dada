/*
 * Builds a MatchInteractor from a MatchRepository, a MatchContentCreator, an AdsRepository and a
 * DispatcherProvider. Each comes from its own provider when get() runs. get() casts the four
 * results and hands them to the static helper, which calls the module's provideMatchInteractor and
 * rejects a null result. Construction only stores the providers, and every get() builds through
 * the module again.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator;
import com.valvorix.features.matches.feature_match.domain.interactor.match.MatchInteractor;
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield a MatchRepository, such as the one MatchResultRepositoryFactory
     * returns.
     */
    private final Provider matchRepositoryProvider;

    /**
     * This provider must yield a MatchContentCreator.
     */
    private final Provider contentCreatorProvider;

    /**
     * This provider must yield an AdsRepository, the same type ContentCreatorFactory also
     * consumes.
     */
    private final Provider adsProvider;

    /**
     * This provider must yield a DispatcherProvider, passed to the module as dispatcherImpl.
     */
    private final Provider dispatcherProvider;

    public MatchInteractorFactory(FeatureMatchModule module, Provider matchRepositoryProvider, Provider contentCreatorProvider, Provider adsProvider, Provider dispatcherProvider) {
        this.module = module;
        this.matchRepositoryProvider = matchRepositoryProvider;
        this.contentCreatorProvider = contentCreatorProvider;
        this.adsProvider = adsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MatchInteractorFactory create(FeatureMatchModule module, Provider matchRepositoryProvider, Provider contentCreatorProvider, Provider adsProvider, Provider dispatcherProvider) {
        return new MatchInteractorFactory(module, matchRepositoryProvider, contentCreatorProvider, adsProvider, dispatcherProvider);
    }

    /**
     * The arguments go to provideMatchInteractor unchanged and in order. If the module returns
     * null, NullPointerException is thrown rather than returned.
     */
    public static MatchInteractor provideMatchInteractor(FeatureMatchModule module, MatchRepository matchRepository, MatchContentCreator contentCreator, AdsRepository adsRepository, DispatcherProvider dispatcherImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchInteractor(matchRepository, contentCreator, adsRepository, dispatcherImpl));
    }

    @Override
    public MatchInteractor get() {
        // The providers are read left to right, and each result is cast before the next is
        // fetched. A mismatched type throws ClassCastException and the module is never reached.
        return provideMatchInteractor(module, (MatchRepository) matchRepositoryProvider.get(), (MatchContentCreator) contentCreatorProvider.get(), (AdsRepository) adsProvider.get(), (DispatcherProvider) dispatcherProvider.get());
    }
}
