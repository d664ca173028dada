/*
 * Writes the Lazy view-model factory handle straight into the fragment's field without calling get
 * on it.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all;

import dagger.Lazy;

public abstract class AllMatchesFragmentInjector {
    public static void injectMembers(AllMatchesFragment allMatchesFragment, Lazy viewModelFactory) {
        allMatchesFragment.viewModelFactory = viewModelFactory;
    }
}
