/*
 * Hands the graph the router of the stored HttpClientModule's Cicerone by calling provideRouter.
 * It needs no other inputs, and every get returns the same Cicerone's router for as long as this
 * one module instance is used.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides Router from HttpClientModule.provideRouter.
 */
public final class HttpClientModule_ProvideLoggingFactory implements Factory<Router> {
    private final HttpClientModule module;

    public HttpClientModule_ProvideLoggingFactory(HttpClientModule module) {
        this.module = module;
    }

    public static HttpClientModule_ProvideLoggingFactory create(HttpClientModule module) {
        return new HttpClientModule_ProvideLoggingFactory(module);
    }

    /**
     * Throws a NullPointerException if the module yields a null router.
     */
    public static Router provideRouter(HttpClientModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideRouter());
    }

    @Override
    public Router get() {
        return provideRouter(module);
    }
}
