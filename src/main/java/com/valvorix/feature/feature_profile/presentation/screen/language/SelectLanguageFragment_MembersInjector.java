/*
 * Static setters that store the injected view model factory and LanguageManager in the fragment's
 * fields. The component calls them during injection, and the private constructor blocks instances.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language;

public final class SelectLanguageFragment_MembersInjector {

    private SelectLanguageFragment_MembersInjector() {
    }

    public static void injectViewModelProvider(SelectLanguageFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectLanguageManager(SelectLanguageFragment instance, com.valvorix.common.common_utils.language.LanguageManager languageManager) {
        instance.languageManager = languageManager;
    }
}
