/*
 * Supplies ProfileTabNavigation to Dagger. get() takes a Router from routerProvider and passes it
 * to SocketModule.provideProfileTabNavigation, which wraps it. Nothing is cached, so every get()
 * makes a new wrapper; whether wrappers share a router depends on what routerProvider returns.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ProfileTabNavigation from SocketModule.provideProfileTabNavigation.
 */
public final class SocketModule_ProvideCookieFactory implements Factory<ProfileTabNavigation> {
    private final SocketModule module;
    private final Provider<Router> routerProvider;

    public SocketModule_ProvideCookieFactory(SocketModule module, Provider<Router> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static SocketModule_ProvideCookieFactory create(SocketModule module, Provider<Router> routerProvider) {
        return new SocketModule_ProvideCookieFactory(module, routerProvider);
    }

    /**
     * A null from the module method becomes a NullPointerException through
     * checkNotNullFromProvides.
     */
    public static ProfileTabNavigation provideProfileTabNavigation(SocketModule module, Router router) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileTabNavigation(router));
    }

    @Override
    public ProfileTabNavigation get() {
        return provideProfileTabNavigation(module, routerProvider.get());
    }
}
