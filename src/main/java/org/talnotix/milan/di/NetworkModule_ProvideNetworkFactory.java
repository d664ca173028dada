/*
 * Supplies LanguageRepository to the dependency graph by handing each get() to
 * NetworkModule.provideLanguageRepository, which needs no other input. The static method holds the
 * null check, so a null from the module throws before it reaches any caller. Nothing is cached, so
 * each get() returns whatever the module builds on that call.
 */
package org.talnotix.milan.di;

import com.valvorix.common.common_utils.language.LanguageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides LanguageRepository from NetworkModule.provideLanguageRepository.
 */
public final class NetworkModule_ProvideNetworkFactory implements Factory<LanguageRepository> {
    private final NetworkModule module;

    public NetworkModule_ProvideNetworkFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideNetworkFactory create(NetworkModule module) {
        return new NetworkModule_ProvideNetworkFactory(module);
    }

    public static LanguageRepository provideLanguageRepository(NetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLanguageRepository());
    }

    @Override
    public LanguageRepository get() {
        return provideLanguageRepository(module);
    }
}
