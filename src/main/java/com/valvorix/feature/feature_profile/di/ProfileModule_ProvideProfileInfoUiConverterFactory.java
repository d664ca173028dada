/*
 * Produces a UserInfoState by passing a UserInfoUIMapper to
 * ProfileModule.provideProfileInfoUiConverter. Despite the method name, the bound type is the
 * state object rather than a separate converter class. The mapper normally comes from
 * ProfileModule_ProvideProfileInfoMapperFactory, so building a state first builds or fetches a
 * mapper, which in turn needs a ResourceManager.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileInfoUiConverterFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.UserInfoState> {
    private final ProfileModule module;
    /**
     * The mapper is pulled through this provider on each get, and the factory does not hold a
     * mapper instance.
     */
    private final Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper> userInfoUIMapperProvider;

    public ProfileModule_ProvideProfileInfoUiConverterFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper> userInfoUIMapperProvider) {
        this.module = module;
        this.userInfoUIMapperProvider = userInfoUIMapperProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.UserInfoState get() {
        // The mapper is resolved first and the module call follows it, so a failure in the mapper
        // chain stops the state from being created.
        return provideProfileInfoUiConverter(module, userInfoUIMapperProvider.get());
    }

    public static ProfileModule_ProvideProfileInfoUiConverterFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper> userInfoUIMapperProvider) {
        return new ProfileModule_ProvideProfileInfoUiConverterFactory(module, userInfoUIMapperProvider);
    }

    public static com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.UserInfoState provideProfileInfoUiConverter(ProfileModule instance, com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper userInfoUIMapper) {
        // A null state from the module becomes a NullPointerException here instead of reaching the
        // screen.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileInfoUiConverter(userInfoUIMapper));
    }
}
