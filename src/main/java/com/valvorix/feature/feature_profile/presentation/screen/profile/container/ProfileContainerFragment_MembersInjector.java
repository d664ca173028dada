/*
 * Static setters that fill the container fragment's lateinit fields with Lazy wrappers; the
 * private constructor stops anyone from making an instance.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container;

public final class ProfileContainerFragment_MembersInjector {

    private ProfileContainerFragment_MembersInjector() {
    }

    /**
     * Must run before the fragment first reads viewModel.
     */
    public static void injectViewModelProvider(ProfileContainerFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectGoogleAuth(ProfileContainerFragment instance, dagger.Lazy<com.valvorix.core.core_auth.presentation.google.GoogleAuthServices> googleAuth) {
        instance.googleAuth = googleAuth;
    }
}
