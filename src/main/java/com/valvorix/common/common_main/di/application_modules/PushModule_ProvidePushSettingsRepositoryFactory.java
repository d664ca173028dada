/*
 * Supplies a PushSettingsRepository to Dagger by passing the network graph and a ResultHandler
 * from its providers to PushModule.providePushSettingsRepository. Its product is what
 * PushModule_ProvidePushSettingsInteractorFactory takes as its first argument. A null result
 * throws a NullPointerException through checkNotNullFromProvides, and the factory caches nothing.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.PushSettingsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushModule_ProvidePushSettingsRepositoryFactory implements Factory<PushSettingsRepository> {
    private final PushModule module;

    private final Provider networkCoreApiProvider;

    private final Provider resultHandlerProvider;

    public PushModule_ProvidePushSettingsRepositoryFactory(PushModule module, Provider networkCoreApiProvider, Provider resultHandlerProvider) {
        this.module = module;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static PushModule_ProvidePushSettingsRepositoryFactory create(PushModule module, Provider networkCoreApiProvider, Provider resultHandlerProvider) {
        return new PushModule_ProvidePushSettingsRepositoryFactory(module, networkCoreApiProvider, resultHandlerProvider);
    }

    /**
     * Usable without providers, for example when the caller already holds the network graph and
     * handler.
     */
    public static PushSettingsRepository providePushSettingsRepository(PushModule instance, NetworkSourcesAccess networkCoreApi, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(instance.providePushSettingsRepository(networkCoreApi, resultHandler));
    }

    @Override
    public PushSettingsRepository get() {
        // Both providers are raw types and are cast on every call, so a wrong binding surfaces
        // here as a ClassCastException.
        return providePushSettingsRepository(module, (NetworkSourcesAccess) networkCoreApiProvider.get(), (ResultHandler) resultHandlerProvider.get());
    }
}
