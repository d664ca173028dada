/*
 * Writes the Lazy view-model factory handle straight into the live-matches fragment's field
 * without calling get on it.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live;

import dagger.Lazy;

public abstract class LiveMatchesFragmentInjector {
    public static void injectMembers(LiveMatchesFragment liveMatchesFragment, Lazy viewModelFactory) {
        liveMatchesFragment.viewModelFactory = viewModelFactory;
    }
}
