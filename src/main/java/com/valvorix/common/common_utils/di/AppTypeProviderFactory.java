/*
 * Dagger factory whose get() reads an app id string from its provider and passes it, with the
 * component, to the static provideAppType. Despite the name, what it produces is an
 * AppTypeResolver, the same type AppTypeHolderFactory reads from its appTypeProvider.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeResolver;

public final class AppTypeProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider appIdProvider;
    private final AppComponent component;

    public AppTypeProviderFactory(AppComponent appComponent, javax.inject.Provider appIdProvider) {
        this.component = appComponent;
        this.appIdProvider = appIdProvider;
    }

    /**
     * The component must not return null, because checkNotNullFromProvides rejects it.
     */
    public static AppTypeResolver provideAppType(AppComponent appComponent, String appId) {
        return (AppTypeResolver) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideAppType(appId));
    }

    public static AppTypeProviderFactory create(AppComponent appComponent, javax.inject.Provider appIdProvider) {
        return new AppTypeProviderFactory(appComponent, appIdProvider);
    }

    @Override // javax.inject.Provider
    public AppTypeResolver get() {
        // Each call re-reads the id provider, and nothing is cached here.
        return provideAppType(this.component, (String) this.appIdProvider.get());
    }
}
