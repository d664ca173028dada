/*
 * Produces the UserInfoUIMapper for the profile info header by handing a ResourceManager to
 * ProfileModule.provideProfileInfoMapper. Its output is the input that
 * ProfileModule_ProvideProfileInfoUiConverterFactory pulls through its own provider, so the two
 * factories form a chain.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileInfoMapperFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper> {
    private final ProfileModule module;
    /**
     * This is the only dependency, and it is asked for anew on every get.
     */
    private final Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;

    public ProfileModule_ProvideProfileInfoMapperFactory(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper get() {
        // No result is kept, so a new mapper is built unless the factory is wrapped in a scoped
        // provider.
        return provideProfileInfoMapper(module, resourceManagerProvider.get());
    }

    public static ProfileModule_ProvideProfileInfoMapperFactory create(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        return new ProfileModule_ProvideProfileInfoMapperFactory(module, resourceManagerProvider);
    }

    public static com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper provideProfileInfoMapper(ProfileModule instance, com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager) {
        // Rejects a null mapper from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileInfoMapper(resourceManager));
    }
}
