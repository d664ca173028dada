/*
 * Static setters write each injected dependency straight into DiscussionFragment's fields. This
 * works because Kotlin gives a public lateinit property a backing field with the same visibility.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion;

public final class DiscussionFragment_MembersInjector {

    /**
     * The private constructor means there are no instances; every member is static.
     */
    private DiscussionFragment_MembersInjector() {
    }

    public static void injectNavigator(DiscussionFragment instance, com.valvorix.core.core_navigation_api.AppNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectAdsManager(DiscussionFragment instance, dagger.Lazy<com.valvorix.core.core_ads.domain.AdsManager> adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectViewModelProvider(DiscussionFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
