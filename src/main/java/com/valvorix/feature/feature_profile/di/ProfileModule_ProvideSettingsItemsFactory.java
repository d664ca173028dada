/*
 * Supplies the list of SettingsItem entries by calling ProfileModule.provideSettingsItems, which
 * takes no inputs. The factory holds only the module, so the list depends solely on that method.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideSettingsItemsFactory implements Factory<java.util.List<com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsItem>> {
    /**
     * There is no provider field because the module method has no parameters.
     */
    private final ProfileModule module;

    public ProfileModule_ProvideSettingsItemsFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public java.util.List<com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsItem> get() {
        // Each get calls the module again, so whether callers see the same list instance depends
        // on what the module returns.
        return provideSettingsItems(module);
    }

    public static ProfileModule_ProvideSettingsItemsFactory create(ProfileModule module) {
        return new ProfileModule_ProvideSettingsItemsFactory(module);
    }

    public static java.util.List<com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsItem> provideSettingsItems(ProfileModule instance) {
        // A null list from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsItems());
    }
}
