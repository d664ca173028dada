/*
 * Builds a UserEditState object by giving ProfileModule.provideEditProfileUiConverter a
 * UserEditUIMapper obtained from its provider. The mapper is fetched on each get(), so the state
 * object depends on whatever mapper that provider returns at that moment.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is UserEditState, although the module method name speaks of a UI converter.
 */
public final class ProfileModule_ProvideEditProfileUiConverterFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState> {
    private final ProfileModule module;
    /**
     * This is the same mapper type that ProfileModule_ProvideEditProfileStateMapperFactory
     * produces.
     */
    private final Provider<com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper> userEditUIMapperProvider;

    public ProfileModule_ProvideEditProfileUiConverterFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper> userEditUIMapperProvider) {
        this.module = module;
        this.userEditUIMapperProvider = userEditUIMapperProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState get() {
        // The mapper lookup comes first, and the module call happens only after it succeeds.
        return provideEditProfileUiConverter(module, userEditUIMapperProvider.get());
    }

    public static ProfileModule_ProvideEditProfileUiConverterFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper> userEditUIMapperProvider) {
        return new ProfileModule_ProvideEditProfileUiConverterFactory(module, userEditUIMapperProvider);
    }

    /**
     * A null from the module raises a NullPointerException here, so consumers never receive null.
     */
    public static com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState provideEditProfileUiConverter(ProfileModule instance, com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper userEditUIMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideEditProfileUiConverter(userEditUIMapper));
    }
}
