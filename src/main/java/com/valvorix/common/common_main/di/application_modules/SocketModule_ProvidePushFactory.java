/*
 * Supplies Cicerone<Router> to Dagger through SocketModule.provideProfileCicerone, which calls
 * Cicerone.create(). It takes no providers, since the module method has no parameters.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides Cicerone<Router> from SocketModule.provideProfileCicerone.
 */
public final class SocketModule_ProvidePushFactory implements Factory<Cicerone<Router>> {
    private final SocketModule module;

    public SocketModule_ProvidePushFactory(SocketModule module) {
        this.module = module;
    }

    public static SocketModule_ProvidePushFactory create(SocketModule module) {
        return new SocketModule_ProvidePushFactory(module);
    }

    public static Cicerone<Router> provideProfileCicerone(SocketModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileCicerone());
    }

    @Override
    public Cicerone<Router> get() {
        // Every call creates a brand-new Cicerone with its own router and holder; to share one,
        // the result has to be kept and reused.
        return provideProfileCicerone(module);
    }
}
