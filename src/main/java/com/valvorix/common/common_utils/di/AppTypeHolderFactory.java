/*
 * Dagger factory for AppTypeHolder. get() pulls an AppTypeResolver and an app id string from two
 * providers and hands them, with the component, to the static provideAppTypeHolder, which
 * delegates to the component and rejects a null result via checkNotNullFromProvides. No result is
 * cached between get() calls.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeResolver;

public final class AppTypeHolderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider appIdProvider;
    private final javax.inject.Provider appTypeProvider;
    private final AppComponent component;

    public AppTypeHolderFactory(AppComponent appComponent, javax.inject.Provider appTypeProvider, javax.inject.Provider appIdProvider) {
        this.component = appComponent;
        this.appTypeProvider = appTypeProvider;
        this.appIdProvider = appIdProvider;
    }

    public static AppTypeHolderFactory create(AppComponent appComponent, javax.inject.Provider appTypeProvider, javax.inject.Provider appIdProvider) {
        return new AppTypeHolderFactory(appComponent, appTypeProvider, appIdProvider);
    }

    public static AppTypeHolder provideAppTypeHolder(AppComponent appComponent, AppTypeResolver appTypeResolver, String appId) {
        return (AppTypeHolder) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideAppTypeHolder(appTypeResolver, appId));
    }

    @Override // javax.inject.Provider
    public AppTypeHolder get() {
        // The resolver comes from appTypeProvider, the second constructor argument, and the id
        // from appIdProvider, the third, so swapping them at create() would make these casts fail.
        return provideAppTypeHolder(this.component, (AppTypeResolver) this.appTypeProvider.get(), (String) this.appIdProvider.get());
    }
}
