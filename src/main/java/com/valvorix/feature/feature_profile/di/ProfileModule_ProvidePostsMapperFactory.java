/*
 * Supplies a UserPostsUIMapper by passing a ResourceManager into ProfileModule.providePostsMapper.
 * ProfileModule_ProvidePostsUiConverterFactory takes a provider of this mapper type when it builds
 * UserPostsState.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds nothing but its references, so each get() asks the module again.
 */
public final class ProfileModule_ProvidePostsMapperFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper> {
    private final ProfileModule module;
    /**
     * The resource manager is fetched on each get() and handed to the module as its only argument.
     */
    private final Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;

    public ProfileModule_ProvidePostsMapperFactory(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper get() {
        return providePostsMapper(module, resourceManagerProvider.get());
    }

    public static ProfileModule_ProvidePostsMapperFactory create(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        return new ProfileModule_ProvidePostsMapperFactory(module, resourceManagerProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper providePostsMapper(ProfileModule instance, com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.providePostsMapper(resourceManager));
    }
}
