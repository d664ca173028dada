/*
 * Static setters that write injected objects straight into a ProfileSettingsFragment's fields, so
 * those fields cannot be private; the class has only a private constructor and is never
 * instantiated.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings;

public final class ProfileSettingsFragment_MembersInjector {

    private ProfileSettingsFragment_MembersInjector() {
    }

    public static void injectViewModelProvider(ProfileSettingsFragment instance, dagger.Lazy<androidx.lifecycle.ViewModelProvider.Factory> viewModelProvider) {
        // The fragment receives a dagger.Lazy, so the ViewModel factory is built only on its first
        // get().
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectSettingsItems(ProfileSettingsFragment instance, java.util.List<com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsItem> settingsItems) {
        // Assigns the list reference itself; nothing is copied here.
        instance.settingsItems = settingsItems;
    }

    public static void injectDarkModeDetector(ProfileSettingsFragment instance, com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector darkModeDetector) {
        instance.darkModeDetector = darkModeDetector;
    }

    public static void injectAppTypeHolder(ProfileSettingsFragment instance, com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder appTypeHolder) {
        instance.appTypeHolder = appTypeHolder;
    }
}
