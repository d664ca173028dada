/*
 * A Dagger Factory that builds a MatchMainViewModelFactory around one interactor Provider. It
 * hands the Provider through unresolved, so the interactor is only obtained when that factory asks
 * for it.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.main.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchMainViewModelFactory2 implements Factory<MatchMainViewModelFactory> {
    private final Provider interactorProvider;

    public MatchMainViewModelFactory2(Provider provider) {
        this.interactorProvider = provider;
    }

    public static MatchMainViewModelFactory2 create(Provider provider) {
        return new MatchMainViewModelFactory2(provider);
    }

    /**
     * Takes the Provider itself, not the interactor, so callers outside Dagger must also pass a
     * Provider.
     */
    public static MatchMainViewModelFactory newInstance(Provider interactor) {
        return new MatchMainViewModelFactory(interactor);
    }

    @Override
    public MatchMainViewModelFactory get() {
        // Each call builds a new MatchMainViewModelFactory that shares the same Provider.
        return newInstance(this.interactorProvider);
    }
}
