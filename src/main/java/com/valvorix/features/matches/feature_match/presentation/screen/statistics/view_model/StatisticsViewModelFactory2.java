package com.valvorix.features.matches.feature_match.presentation.screen.statistics.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new StatisticsViewModelFactory. Providers are passed through unresolved, so
 * the interactors are obtained only when that factory asks for them.
 */
public final class StatisticsViewModelFactory2 implements Factory<StatisticsViewModelFactory> {
    private final Provider matchInteractorProvider;
    private final Provider squadInteractorProvider;
    private final Provider statisticsInteractorProvider;
    private final Provider tableInteractorProvider;

    /**
     * The argument order must stay match, squad, statistics, table. Every parameter is a raw
     * Provider, so a swap still compiles.
     */
    public StatisticsViewModelFactory2(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.matchInteractorProvider = provider;
        this.squadInteractorProvider = provider2;
        this.statisticsInteractorProvider = provider3;
        this.tableInteractorProvider = provider4;
    }

    public static StatisticsViewModelFactory2 create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new StatisticsViewModelFactory2(provider, provider2, provider3, provider4);
    }

    public static StatisticsViewModelFactory newInstance(Provider matchInteractor, Provider squadInteractor, Provider statisticsInteractor, Provider tableInteractor) {
        return new StatisticsViewModelFactory(matchInteractor, squadInteractor, statisticsInteractor, tableInteractor);
    }

    @Override
    public StatisticsViewModelFactory get() {
        return newInstance(this.matchInteractorProvider, this.squadInteractorProvider, this.statisticsInteractorProvider, this.tableInteractorProvider);
    }
}
