/*
 * Creates the ProfileMainDependencies object for the main profile screen from a ResourceManager,
 * using ProfileModule.provideProfileMainDependencies. The wiring mirrors the info mapper factory:
 * the same input type, but a different module method and result.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileMainDependenciesFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainDependencies> {
    private final ProfileModule module;
    /**
     * This is the sole input, and it is fetched from its provider at the moment get runs.
     */
    private final Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;

    public ProfileModule_ProvideProfileMainDependenciesFactory(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainDependencies get() {
        // Each call produces a fresh module result. Any sharing between screens must come from
        // scoping applied outside this class.
        return provideProfileMainDependencies(module, resourceManagerProvider.get());
    }

    public static ProfileModule_ProvideProfileMainDependenciesFactory create(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        return new ProfileModule_ProvideProfileMainDependenciesFactory(module, resourceManagerProvider);
    }

    public static com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainDependencies provideProfileMainDependencies(ProfileModule instance, com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager) {
        // If the module returns null, a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileMainDependencies(resourceManager));
    }
}
