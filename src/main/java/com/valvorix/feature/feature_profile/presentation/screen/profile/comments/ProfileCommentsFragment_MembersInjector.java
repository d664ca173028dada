/*
 * Static setter the component calls to store the lazily resolved factory in the fragment's
 * viewModelFactory field; the class itself can't be instantiated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments;

public final class ProfileCommentsFragment_MembersInjector {

    private ProfileCommentsFragment_MembersInjector() {
    }

    public static void injectViewModelProvider(ProfileCommentsFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
