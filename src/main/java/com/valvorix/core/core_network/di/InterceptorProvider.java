/*
 * Builds the HeaderInterceptorProvider that OkHttpClientProvider takes as input. It uses five
 * Function0 values plus four concrete objects: a Context, an EventMediator, a DispatcherProvider
 * and an AppTypeHolder. The constructor and create only store ten Providers. get() resolves each
 * one in constructor order and passes the results to the static provideInterceptor, which calls
 * NetworkClientModule.createHeaderInterceptorProvider and rejects a null result through
 * Preconditions.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class InterceptorProvider implements Factory {

    private final NetworkClientModule module;
    /**
     * These first five providers yield Function0 values. Their positions must match the first five
     * value parameters of provideInterceptor, because every field is a raw Provider and the
     * compiler cannot catch a swap.
     */
    private final Provider interceptorProvider;
    private final Provider eventMediatorProvider;
    private final Provider coroutineDispatcherProvider;
    private final Provider appTypeHolderProvider;
    private final Provider contextProvider;

    /**
     * The last four providers yield concrete objects rather than Function0 values, and they follow
     * the five above in every argument list.
     */
    private final Provider context;

    private final Provider eventMediator;

    private final Provider dispatcherProvider;

    private final Provider appTypeHolder;

    /**
     * Argument order is the only thing tying each Provider to its role, because all ten parameters
     * share the raw Provider type. Reordering them here without changing create and get() to match
     * would wire values to the wrong fields without any error.
     */
    public InterceptorProvider(NetworkClientModule module, Provider interceptorProvider, Provider eventMediatorProvider, Provider coroutineDispatcherProvider, Provider appTypeHolderProvider, Provider contextProvider, Provider context, Provider eventMediator, Provider dispatcherProvider, Provider appTypeHolder) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.contextProvider = contextProvider;
        this.context = context;
        this.eventMediator = eventMediator;
        this.dispatcherProvider = dispatcherProvider;
        this.appTypeHolder = appTypeHolder;
    }

    public static InterceptorProvider create(NetworkClientModule module, Provider interceptorProvider, Provider eventMediatorProvider, Provider coroutineDispatcherProvider, Provider appTypeHolderProvider, Provider contextProvider, Provider context, Provider eventMediator, Provider dispatcherProvider, Provider appTypeHolder) {
        return new InterceptorProvider(module,interceptorProvider, eventMediatorProvider, coroutineDispatcherProvider, appTypeHolderProvider,
                contextProvider, context, eventMediator, dispatcherProvider, appTypeHolder);
    }

    public static HeaderInterceptorProvider provideInterceptor(
            NetworkClientModule module,
            Function0 interceptorProvider,
            Function0 eventMediatorProvider,
            Function0 coroutineDispatcherProvider,
            Function0 appTypeHolderProvider,
            Function0 contextProvider,
            Context context,
            EventMediator eventMediator,
            DispatcherProvider dispatcherProvider,
            AppTypeHolder appTypeHolder
    ) {
        // Arguments go to the module in the order they were received. A null from the module
        // throws NullPointerException here instead of reaching client construction.
        return (HeaderInterceptorProvider) Preconditions.checkNotNullFromProvides(
                module.createHeaderInterceptorProvider(
                        interceptorProvider,
                        eventMediatorProvider,
                        coroutineDispatcherProvider,
                        appTypeHolderProvider,
                        contextProvider,
                        context,
                        eventMediator,
                        dispatcherProvider,
                        appTypeHolder
                )
        );
    }

    @Override
    public HeaderInterceptorProvider get() {
        // Each Provider is read once per call and cast to its parameter type. A provider holding
        // the wrong type throws ClassCastException, so this order must stay aligned with the
        // signature of provideInterceptor.
        return provideInterceptor(
                module,
                 (Function0) interceptorProvider.get(),
                 (Function0) eventMediatorProvider.get(),
                 (Function0) coroutineDispatcherProvider.get(),
                 (Function0) appTypeHolderProvider.get(),
                 (Function0) contextProvider.get(),
                 (Context) context.get(),
                 (EventMediator) eventMediator.get(),
                 (DispatcherProvider) dispatcherProvider.get(),
                 (AppTypeHolder) appTypeHolder.get()
        );
    }
}
