/*
 * Hands the graph the navigator holder of the stored HttpClientModule's Cicerone by calling
 * provideNavigatorHolder. It takes no other inputs, so each get returns the holder of that one
 * Cicerone as long as the same module instance is kept.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.NavigatorHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NavigatorHolder from HttpClientModule.provideNavigatorHolder.
 */
public final class HttpClientModule_ProvideOkHttpFactory implements Factory<NavigatorHolder> {
    private final HttpClientModule module;

    public HttpClientModule_ProvideOkHttpFactory(HttpClientModule module) {
        this.module = module;
    }

    public static HttpClientModule_ProvideOkHttpFactory create(HttpClientModule module) {
        return new HttpClientModule_ProvideOkHttpFactory(module);
    }

    /**
     * Throws a NullPointerException if the module yields a null holder.
     */
    public static NavigatorHolder provideNavigatorHolder(HttpClientModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideNavigatorHolder());
    }

    @Override
    public NavigatorHolder get() {
        return provideNavigatorHolder(module);
    }
}
