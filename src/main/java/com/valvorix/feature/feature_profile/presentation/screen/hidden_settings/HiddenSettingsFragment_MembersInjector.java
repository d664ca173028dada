/*
 * Static setter that stores the lazily resolved view model factory in the fragment's field; the
 * private constructor keeps the class from being instantiated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

public final class HiddenSettingsFragment_MembersInjector {

    private HiddenSettingsFragment_MembersInjector() {
    }

    public static void injectViewModelProvider(HiddenSettingsFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
