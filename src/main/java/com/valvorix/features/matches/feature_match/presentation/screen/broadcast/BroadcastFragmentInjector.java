package com.valvorix.features.matches.feature_match.presentation.screen.broadcast;

import dagger.Lazy;

/**
 * Stores Lazy holders, so dependencies are created only on the fragment's first get().
 */
public abstract class BroadcastFragmentInjector {

    public static void injectViewModelFactory(BroadcastFragment broadcastFragment, Lazy provider) {
        broadcastFragment.viewModelFactory = provider;
    }

    public static void injectAnalyticsTracker(BroadcastFragment broadcastFragment, Lazy provider) {
        broadcastFragment.analyticsTracker = provider;
    }
}
