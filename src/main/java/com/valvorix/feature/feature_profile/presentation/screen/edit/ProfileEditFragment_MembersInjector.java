/*
 * Static setters write the view model factory holder and the screens counter holder into
 * ProfileEditFragment's public lateinit fields; the class has no instances.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit;

public final class ProfileEditFragment_MembersInjector {

    private ProfileEditFragment_MembersInjector() {
    }

    public static void injectViewModelProvider(ProfileEditFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectScreensCounter(ProfileEditFragment instance, dagger.Lazy<com.valvorix.common.common_utils.screens_counter.ScreensCounter> screensCounter) {
        instance.screensCounter = screensCounter;
    }
}
