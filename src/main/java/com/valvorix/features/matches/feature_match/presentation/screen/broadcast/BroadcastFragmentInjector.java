/*
 * Static setters that store Dagger Lazy handles in BroadcastFragment's fields without resolving
 * them.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.broadcast;

import dagger.Lazy;

public abstract class BroadcastFragmentInjector {

    public static void injectViewModel(BroadcastFragment broadcastFragment, Lazy provider) {
        broadcastFragment.viewModelFactory = provider;
    }

    /**
     * Despite its name, this method sets analyticsTracker.
     */
    public static void injectAdsPresenter(BroadcastFragment broadcastFragment, Lazy provider) {
        broadcastFragment.analyticsTracker = provider;
    }
}
