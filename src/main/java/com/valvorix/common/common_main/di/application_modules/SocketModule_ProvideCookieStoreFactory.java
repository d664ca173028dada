/*
 * Supplies the profile NavigatorHolder to Dagger by asking ciceroneProvider for a Cicerone and
 * passing it to SocketModule.provideProfileNavigatorHolder. The holder only serves the router of
 * the same Cicerone. It pairs with SocketModule_ProvideSocketFactory's router only when both
 * factories are given providers that return one shared Cicerone.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NavigatorHolder from SocketModule.provideProfileNavigatorHolder.
 */
public final class SocketModule_ProvideCookieStoreFactory implements Factory<NavigatorHolder> {
    private final SocketModule module;
    private final Provider<Cicerone<Router>> ciceroneProvider;

    public SocketModule_ProvideCookieStoreFactory(SocketModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        this.module = module;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static SocketModule_ProvideCookieStoreFactory create(SocketModule module, Provider<Cicerone<Router>> ciceroneProvider) {
        return new SocketModule_ProvideCookieStoreFactory(module, ciceroneProvider);
    }

    public static NavigatorHolder provideProfileNavigatorHolder(SocketModule module, Cicerone<Router> cicerone) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileNavigatorHolder(cicerone));
    }

    @Override
    public NavigatorHolder get() {
        // The provider is consulted on every call; with an unscoped Cicerone provider, each call
        // would yield a holder of a different Cicerone.
        return provideProfileNavigatorHolder(module, ciceroneProvider.get());
    }
}
