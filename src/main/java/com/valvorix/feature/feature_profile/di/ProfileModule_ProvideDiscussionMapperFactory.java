/*
 * Provides a DiscussionUIMapper by passing a ResourceManager to
 * ProfileModule.provideDiscussionMapper. It uses the same pairing of get() and a static helper as
 * the other ProfileModule bindings.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideDiscussionMapperFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper> {
    private final ProfileModule module;
    /**
     * Source of the ResourceManager, read only inside get(); the constructor never calls it.
     */
    private final Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;

    public ProfileModule_ProvideDiscussionMapperFactory(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper get() {
        // Each get() resolves the ResourceManager and invokes the module again, and this class
        // caches no mapper.
        return provideDiscussionMapper(module, resourceManagerProvider.get());
    }

    public static ProfileModule_ProvideDiscussionMapperFactory create(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        return new ProfileModule_ProvideDiscussionMapperFactory(module, resourceManagerProvider);
    }

    public static com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper provideDiscussionMapper(ProfileModule instance, com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager) {
        // Can be called directly with an existing ResourceManager; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionMapper(resourceManager));
    }
}
