/*
 * Static setters that write each injected value into ProfileMainFragment's matching public
 * lateinit field; the private constructor stops the class from being instantiated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main;

public final class ProfileMainFragment_MembersInjector {

    private ProfileMainFragment_MembersInjector() {
    }

    public static void injectGoogleAuth(ProfileMainFragment instance, dagger.Lazy<com.valvorix.core.core_auth.presentation.google.GoogleAuthServices> googleAuth) {
        instance.googleAuth = googleAuth;
    }

    public static void injectDependencies(ProfileMainFragment instance, com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainDependencies dependencies) {
        instance.dependencies = dependencies;
    }

    /**
     * Stores the lazy wrapper as it is; the factory inside is obtained only when the viewModels
     * delegate calls get().
     */
    public static void injectViewModelProvider(ProfileMainFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
