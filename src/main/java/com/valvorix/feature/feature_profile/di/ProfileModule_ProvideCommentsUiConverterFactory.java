/*
 * Provides a ProfileCommentsState by passing a ProfileCommentsUIMapper to
 * ProfileModule.provideCommentsUiConverter. The mapper is obtained through its provider on every
 * get(), and every result goes through a null check before it is returned.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideCommentsUiConverterFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState> {
    private final ProfileModule module;
    /**
     * Supplies the mapper argument; it has the same type that ProfileModule.provideCommentsMapper
     * returns.
     */
    private final Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper> profileCommentsUIMapperProvider;

    public ProfileModule_ProvideCommentsUiConverterFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper> profileCommentsUIMapperProvider) {
        this.module = module;
        this.profileCommentsUIMapperProvider = profileCommentsUIMapperProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState get() {
        // Nothing is cached: each get() asks the provider for a mapper and calls the module again,
        // so every request produces a new call to provideCommentsUiConverter.
        return provideCommentsUiConverter(module, profileCommentsUIMapperProvider.get());
    }

    public static ProfileModule_ProvideCommentsUiConverterFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper> profileCommentsUIMapperProvider) {
        return new ProfileModule_ProvideCommentsUiConverterFactory(module, profileCommentsUIMapperProvider);
    }

    public static com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState provideCommentsUiConverter(ProfileModule instance, com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper profileCommentsUIMapper) {
        // The module method runs on the given instance, and a null result raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCommentsUiConverter(profileCommentsUIMapper));
    }
}
