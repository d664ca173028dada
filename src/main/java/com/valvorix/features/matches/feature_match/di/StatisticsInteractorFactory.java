/*
 * Builds a StatisticsInteractor from a StatisticsRepository, a MatchContentCreator, an
 * AdsRepository and a DispatcherProvider. These follow the same input pattern as the match
 * interactor, with a statistics repository in place of the match one. The constructor only stores
 * the four providers. get() reads them, casts each result and hands them to the static helper,
 * which calls the module's provideStatisticsInteractor and throws on null. Nothing is kept between
 * calls.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator;
import com.valvorix.features.matches.feature_match.domain.interactor.statistics.StatisticsInteractor;
import com.valvorix.features.matches.feature_match.domain.repository.StatisticsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsInteractorFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield a StatisticsRepository, such as the one StatisticsRepositoryFactory
     * returns.
     */
    private final Provider statisticsRepositoryProvider;

    /**
     * This provider must yield a MatchContentCreator.
     */
    private final Provider contentCreatorProvider;

    /**
     * This provider must yield an AdsRepository.
     */
    private final Provider adsProvider;

    /**
     * This provider must yield a DispatcherProvider, passed to the module as dispatcherImpl.
     */
    private final Provider dispatcherProvider;

    public StatisticsInteractorFactory(FeatureMatchModule module, Provider statisticsRepositoryProvider, Provider contentCreatorProvider, Provider adsProvider, Provider dispatcherProvider) {
        this.module = module;
        this.statisticsRepositoryProvider = statisticsRepositoryProvider;
        this.contentCreatorProvider = contentCreatorProvider;
        this.adsProvider = adsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static StatisticsInteractorFactory create(FeatureMatchModule module, Provider statisticsRepositoryProvider, Provider contentCreatorProvider, Provider adsProvider, Provider dispatcherProvider) {
        return new StatisticsInteractorFactory(module, statisticsRepositoryProvider, contentCreatorProvider, adsProvider, dispatcherProvider);
    }

    /**
     * The four arguments go to provideStatisticsInteractor unchanged and in order. If the module
     * returns null, NullPointerException is thrown.
     */
    public static StatisticsInteractor provideStatisticsInteractor(FeatureMatchModule module, StatisticsRepository statisticsRepository, MatchContentCreator contentCreator, AdsRepository adsRepository, DispatcherProvider dispatcherImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideStatisticsInteractor(statisticsRepository, contentCreator, adsRepository, dispatcherImpl));
    }

    @Override
    public StatisticsInteractor get() {
        // The providers are read left to right, and each result is cast before the next is
        // queried. A mismatched object throws ClassCastException and the module is never called.
        return provideStatisticsInteractor(module, (StatisticsRepository) statisticsRepositoryProvider.get(), (MatchContentCreator) contentCreatorProvider.get(), (AdsRepository) adsProvider.get(), (DispatcherProvider) dispatcherProvider.get());
    }
}
