/*
 * Static setters that store the lazily resolved AdsManager and view model factory in the
 * fragment's fields. The component calls them during injection, and the private constructor
 * prevents instances.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications;

public final class ProfileNotificationsFragment_MembersInjector {

    private ProfileNotificationsFragment_MembersInjector() {
    }

    public static void injectAdsManager(ProfileNotificationsFragment instance, dagger.Lazy<com.valvorix.core.core_ads.domain.AdsManager> adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectViewModelProvider(ProfileNotificationsFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
