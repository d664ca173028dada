/*
 * Factory for DispatcherProvider that needs only the component, and get() calls the static
 * provideDispatcherProvider with it. The result is the type that six other factories here read
 * through a provider named coroutineDispatcherProvider.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

public final class DispatcherProviderFactory implements dagger.internal.Factory {
    private final AppComponent component;

    public DispatcherProviderFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    public static DispatcherProviderFactory create(AppComponent appComponent) {
        return new DispatcherProviderFactory(appComponent);
    }

    public static DispatcherProvider provideDispatcherProvider(AppComponent appComponent) {
        // The component must return a non-null value, or checkNotNullFromProvides throws.
        return (DispatcherProvider) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideDispatcherProvider());
    }

    @Override // javax.inject.Provider
    public DispatcherProvider get() {
        // Nothing is cached, so each call asks the component again.
        return provideDispatcherProvider(this.component);
    }
}
