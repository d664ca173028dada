/*
 * Static setters that store Dagger Lazy handles in StatisticsFragment's fields without resolving
 * them.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.statistics;

import dagger.Lazy;

public abstract class StatisticsFragmentInjector {

    public static void injectViewModel(StatisticsFragment statisticsFragment, Lazy provider) {
        statisticsFragment.viewModelFactory = provider;
    }

    /**
     * Despite its name, this method sets analyticsTracker.
     */
    public static void injectAdsPresenter(StatisticsFragment statisticsFragment, Lazy provider) {
        statisticsFragment.analyticsTracker = provider;
    }
}
