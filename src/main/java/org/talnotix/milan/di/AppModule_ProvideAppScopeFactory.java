/*
 * A Dagger factory for the String that AppModule.provideAppPackageName returns; its only input is
 * the module. Each get calls the module again and throws NullPointerException if the result is
 * null.
 */
package org.talnotix.milan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides String from AppModule.provideAppPackageName.
 */
public final class AppModule_ProvideAppScopeFactory implements Factory<String> {
    private final AppModule module;

    public AppModule_ProvideAppScopeFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideAppScopeFactory create(AppModule module) {
        return new AppModule_ProvideAppScopeFactory(module);
    }

    public static String provideAppPackageName(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAppPackageName());
    }

    @Override
    public String get() {
        return provideAppPackageName(module);
    }
}
