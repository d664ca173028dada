/*
 * Static setters that store Dagger Lazy handles in MatchFragment's fields without resolving them.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match;

import dagger.Lazy;

public abstract class MatchFragmentInjector {

    /**
     * Despite its name, this method sets analyticsTracker.
     */
    public static void injectAdsPresenter(MatchFragment matchFragment, Lazy provider) {
        matchFragment.analyticsTracker = provider;
    }

    public static void injectViewModel(MatchFragment matchFragment, Lazy provider) {
        matchFragment.viewModelFactory = provider;
    }
}
