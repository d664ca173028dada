/*
 * Static setters that store Dagger Lazy handles in SquadFragment's fields without resolving them.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.squad;

import dagger.Lazy;

public abstract class SquadFragmentInjector {

    /**
     * Despite its name, this method sets analyticsTracker.
     */
    public static void injectAdsPresenter(SquadFragment squadFragment, Lazy provider) {
        squadFragment.analyticsTracker = provider;
    }

    public static void injectViewModel(SquadFragment squadFragment, Lazy provider) {
        squadFragment.viewModelFactory = provider;
    }
}
