/*
 * Dagger factory for ResultHandler. get() takes a DispatcherProvider from
 * coroutineDispatcherProvider and passes it, with the component, to the static
 * provideResultHandler, which delegates to the component's method of that name and throws via
 * checkNotNullFromProvides if it returns null.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.result_handler.ResultHandler;

public final class ResultHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider coroutineDispatcherProvider;
    private final AppComponent component;

    public ResultHandlerFactory(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        this.component = appComponent;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static ResultHandlerFactory create(AppComponent appComponent, javax.inject.Provider coroutineDispatcherProvider) {
        return new ResultHandlerFactory(appComponent, coroutineDispatcherProvider);
    }

    public static ResultHandler provideResultHandler(AppComponent appComponent, DispatcherProvider dispatcherProvider) {
        return (ResultHandler) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideResultHandler(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public ResultHandler get() {
        // No result is cached, so every call re-reads the provider and asks the component anew.
        return provideResultHandler(this.component, (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
