/*
 * Two static setters write Lazy handles into the fragment's viewModelFactory and screensCounter
 * fields without calling get on them. They touch different fields, so either may run first.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center;

import dagger.Lazy;

public abstract class MatchCenterMainFragmentInjector {
    public static void injectPresenter(MatchCenterMainFragment matchCenterMainFragment, Lazy viewModelFactory) {
        matchCenterMainFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectScreensCounter(MatchCenterMainFragment matchCenterMainFragment, Lazy screensCounter) {
        matchCenterMainFragment.screensCounter = screensCounter;
    }
}
