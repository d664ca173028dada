package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;

/**
 * A Dagger provider for ScreensCounter, which is built on the dispatchers.
 */
public final class ScreensCounterFactory implements dagger.internal.c {
    private final javax.inject.a coroutineDispatcherProvider;
    private final AppComponent component;

    public ScreensCounterFactory(AppComponent appComponent, javax.inject.a coroutineDispatcherProvider) {
        this.component = appComponent;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static ScreensCounterFactory create(AppComponent appComponent, javax.inject.a coroutineDispatcherProvider) {
        return new ScreensCounterFactory(appComponent, coroutineDispatcherProvider);
    }

    public static ScreensCounter provideScreensCounter(AppComponent appComponent, DispatcherProvider dispatcherProvider) {
        // A non-null value is enforced by f.e.
        return (ScreensCounter) dagger.internal.f.e(appComponent.provideScreensCounter(dispatcherProvider));
    }

    @Override // javax.inject.a
    public ScreensCounter get() {
        return provideScreensCounter(this.component, (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
