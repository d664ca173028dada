/*
 * Supplies the List of LanguageValue entries returned by ProfileModule.provideLanguagesList, with
 * no dependencies beyond the module.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The binding is for the parameterised List<LanguageValue> type, so an injection site asking for
 * that exact type receives this list.
 */
public final class ProfileModule_ProvideLanguagesListFactory implements Factory<java.util.List<com.valvorix.common.common_models.domain.settings.LanguageValue>> {
    private final ProfileModule module;

    public ProfileModule_ProvideLanguagesListFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public java.util.List<com.valvorix.common.common_models.domain.settings.LanguageValue> get() {
        return provideLanguagesList(module);
    }

    public static ProfileModule_ProvideLanguagesListFactory create(ProfileModule module) {
        return new ProfileModule_ProvideLanguagesListFactory(module);
    }

    /**
     * An empty list passes the null check; only a null return raises a NullPointerException.
     */
    public static java.util.List<com.valvorix.common.common_models.domain.settings.LanguageValue> provideLanguagesList(ProfileModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLanguagesList());
    }
}
