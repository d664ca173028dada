/*
 * Static setters that write each injected value into the matching public lateinit field of
 * ProfilePostsFragment; the private constructor stops the class from being instantiated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts;

public final class ProfilePostsFragment_MembersInjector {

    private ProfilePostsFragment_MembersInjector() {
    }

    public static void injectNavigator(ProfilePostsFragment instance, com.valvorix.core.core_navigation_api.AppNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectAdsManager(ProfilePostsFragment instance, dagger.Lazy<com.valvorix.core.core_ads.domain.AdsManager> adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectViewModelProvider(ProfilePostsFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
