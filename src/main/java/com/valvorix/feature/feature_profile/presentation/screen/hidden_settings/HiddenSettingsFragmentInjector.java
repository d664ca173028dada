/*
 * Stores a dagger Lazy in the hidden settings fragment's androidInjector field without resolving
 * it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

import dagger.Lazy;

public abstract class HiddenSettingsFragmentInjector {
    public static void injectAndroidInjector(HiddenSettingsFragment hiddenSettingsFragment, Lazy androidInjector) {
        hiddenSettingsFragment.androidInjector = androidInjector;
    }
}
