/*
 * Stores a dagger.Lazy provider in the fragment's viewModelFactory field without a null check.
 */
package com.valvorix.common.common_main.presentation;

public abstract class FlagmanFragmentInjector {
    public static void injectViewModelFactory(BaseFlagmanMainFragment baseFlagmanMainFragment, dagger.Lazy provider) {
        baseFlagmanMainFragment.viewModelFactory = provider;
    }
}
