package com.valvorix.features.matches.feature_match.presentation.screen.statistics.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new StatisticsViewModelFactory. Providers are passed through unresolved, so
 * the dependencies are obtained only when that factory asks for them.
 */
public final class StatisticsViewModelFactory2 implements Factory<StatisticsViewModelFactory> {
    private final Provider statisticsInteractorProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsInteractorProvider;
    private final Provider appNavigatorProvider;

    /**
     * The argument order must stay statistics interactor, state reducer, analytics, navigator, as
     * StatisticsViewModelFactory takes them. Every parameter is a raw Provider, so a swap still
     * compiles.
     */
    public StatisticsViewModelFactory2(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.statisticsInteractorProvider = provider;
        this.stateReducerProvider = provider2;
        this.analyticsInteractorProvider = provider3;
        this.appNavigatorProvider = provider4;
    }

    public static StatisticsViewModelFactory2 create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new StatisticsViewModelFactory2(provider, provider2, provider3, provider4);
    }

    public static StatisticsViewModelFactory newInstance(Provider statisticsInteractor, Provider stateReducer, Provider analyticsInteractor, Provider appNavigator) {
        return new StatisticsViewModelFactory(statisticsInteractor, stateReducer, analyticsInteractor, appNavigator);
    }

    @Override
    public StatisticsViewModelFactory get() {
        return newInstance(this.statisticsInteractorProvider, this.stateReducerProvider, this.analyticsInteractorProvider, this.appNavigatorProvider);
    }
}
