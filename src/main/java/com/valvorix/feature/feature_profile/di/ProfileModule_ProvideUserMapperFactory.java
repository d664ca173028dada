/*
 * Dagger factory for the UserMapper that ProfileModule provides; it needs no other bindings, so
 * get() just calls the module through the static provide method.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideUserMapperFactory implements Factory<com.valvorix.core.core_network.mapper.UserMapper> {
    private final ProfileModule module;

    public ProfileModule_ProvideUserMapperFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public com.valvorix.core.core_network.mapper.UserMapper get() {
        return provideUserMapper(module);
    }

    public static ProfileModule_ProvideUserMapperFactory create(ProfileModule module) {
        return new ProfileModule_ProvideUserMapperFactory(module);
    }

    public static com.valvorix.core.core_network.mapper.UserMapper provideUserMapper(ProfileModule instance) {
        // A null from the module fails here with a NullPointerException instead of reaching the
        // caller. Nothing is cached, so each get() calls the module again.
        return Preconditions.checkNotNullFromProvides(instance.provideUserMapper());
    }
}
