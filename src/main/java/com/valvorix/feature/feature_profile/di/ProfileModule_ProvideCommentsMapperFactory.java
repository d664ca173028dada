/*
 * Provides a ProfileCommentsUIMapper by handing a ResourceManager from its provider to
 * ProfileModule.provideCommentsMapper, and checks the result for null.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideCommentsMapperFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper> {
    private final ProfileModule module;
    /**
     * Read only inside get(), so building the factory through create() does not yet obtain a
     * ResourceManager.
     */
    private final Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;

    public ProfileModule_ProvideCommentsMapperFactory(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper get() {
        // Each call is a fresh module invocation, so whether mappers are shared depends only on
        // what provideCommentsMapper returns.
        return provideCommentsMapper(module, resourceManagerProvider.get());
    }

    public static ProfileModule_ProvideCommentsMapperFactory create(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        return new ProfileModule_ProvideCommentsMapperFactory(module, resourceManagerProvider);
    }

    public static com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper provideCommentsMapper(ProfileModule instance, com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager) {
        // Throws NullPointerException when the module yields null, which keeps the binding
        // non-null.
        return Preconditions.checkNotNullFromProvides(instance.provideCommentsMapper(resourceManager));
    }
}
