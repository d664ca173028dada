/*
 * Dagger factory for ScreensCounter. get() takes a DispatcherProvider from
 * coroutineDispatcherProvider and passes it, with the stored component, to the static
 * provideScreensCounter, which calls the component's provideScreensCounter. The static method also
 * works without a factory instance, given a component and a dispatcher provider.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;

public final class ScreensCounterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider coroutineDispatcherProvider;
    private final AppComponent component;

    public ScreensCounterFactory(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        this.component = appComponent;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static ScreensCounterFactory create(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        return new ScreensCounterFactory(appComponent, coroutineDispatcherProvider);
    }

    public static ScreensCounter provideScreensCounter(AppComponent appComponent, DispatcherProvider dispatcherProvider) {
        // A non-null value is enforced by checkNotNullFromProvides.
        return (ScreensCounter) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideScreensCounter(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public ScreensCounter get() {
        // Each call re-reads the provider, and a value that is not a DispatcherProvider fails this
        // cast with ClassCastException.
        return provideScreensCounter(this.component, (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
