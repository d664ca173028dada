package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;

/**
 * A Dagger provider that builds AppLifecycleObserver from the component, passing it an
 * EventMediator.
 */
public final class AppLifecycleObserverFactory implements dagger.internal.c {
    private final AppComponent component;
    private final javax.inject.a eventMediatorProvider;

    public AppLifecycleObserverFactory(AppComponent appComponent, javax.inject.a eventMediatorProvider) {
        this.component = appComponent;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    public static AppLifecycleObserverFactory create(AppComponent appComponent, javax.inject.a eventMediatorProvider) {
        return new AppLifecycleObserverFactory(appComponent, eventMediatorProvider);
    }

    /**
     * f.e throws when the component returns null, so a binding can never resolve to null.
     */
    public static AppLifecycleObserver provideAppLifecycleObserver(AppComponent appComponent, EventMediator eventMediator) {
        return (AppLifecycleObserver) dagger.internal.f.e(appComponent.provideAppLifecycleObserver(eventMediator));
    }

    @Override // javax.inject.a
    public AppLifecycleObserver get() {
        // A new EventMediator is fetched from its provider on every get call; this factory does no
        // scoping.
        return provideAppLifecycleObserver(this.component, (EventMediator) this.eventMediatorProvider.get());
    }
}
