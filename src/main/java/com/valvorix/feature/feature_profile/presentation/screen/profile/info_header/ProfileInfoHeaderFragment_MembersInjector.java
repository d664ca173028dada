/*
 * Static setters the component calls to fill the header fragment's lateinit fields with Lazy
 * wrappers, which put off creating the factory and the ads manager until their first get.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header;

public final class ProfileInfoHeaderFragment_MembersInjector {

    private ProfileInfoHeaderFragment_MembersInjector() {
    }

    public static void injectAdsManager(ProfileInfoHeaderFragment instance, dagger.Lazy<com.valvorix.core.core_ads.domain.AdsManager> adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectViewModelProvider(ProfileInfoHeaderFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
