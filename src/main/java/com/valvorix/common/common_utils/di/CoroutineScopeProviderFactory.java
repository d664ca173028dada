/*
 * Dagger factory for CoroutineScopeProvider. get() takes a DispatcherProvider from its provider
 * and passes it, with the component, to the static provideCoroutineScopeProvider, which delegates
 * to the component and rejects a null result. The result is the same type
 * ShakeDetectorFactory.provideShakeDetector takes as a parameter.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

public final class CoroutineScopeProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider coroutineDispatcherProvider;
    private final AppComponent component;

    public CoroutineScopeProviderFactory(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        this.component = appComponent;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static CoroutineScopeProviderFactory create(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        return new CoroutineScopeProviderFactory(appComponent, coroutineDispatcherProvider);
    }

    public static CoroutineScopeProvider provideCoroutineScopeProvider(AppComponent appComponent, DispatcherProvider dispatcherProvider) {
        return (CoroutineScopeProvider) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideCoroutineScopeProvider(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public CoroutineScopeProvider get() {
        // Nothing is cached, so every get() re-reads the provider and calls the component again.
        return provideCoroutineScopeProvider(this.component, (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
