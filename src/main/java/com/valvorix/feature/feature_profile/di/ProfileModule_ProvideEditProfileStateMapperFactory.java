/*
 * Supplies a UserEditUIMapper straight from ProfileModule.provideEditProfileStateMapper. That
 * method takes no arguments, so this factory needs only the module.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A provider of this type is what ProfileModule_ProvideEditProfileUiConverterFactory takes as
 * input when it builds UserEditState.
 */
public final class ProfileModule_ProvideEditProfileStateMapperFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper> {
    private final ProfileModule module;

    public ProfileModule_ProvideEditProfileStateMapperFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper get() {
        return provideEditProfileStateMapper(module);
    }

    public static ProfileModule_ProvideEditProfileStateMapperFactory create(ProfileModule module) {
        return new ProfileModule_ProvideEditProfileStateMapperFactory(module);
    }

    /**
     * Rejects a null mapper with a NullPointerException instead of returning it.
     */
    public static com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper provideEditProfileStateMapper(ProfileModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEditProfileStateMapper());
    }
}
