/*
 * Dagger factory that builds an AppLifecycleObserver. get() takes an EventMediator from its
 * provider and passes it, with the stored component, to the static provideAppLifecycleObserver,
 * which delegates to the component's matching method. Nothing is cached, so each get() asks the
 * provider and the component again.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;

public final class AppLifecycleObserverFactory implements dagger.internal.Factory {
    private final AppComponent component;
    private final javax.inject.Provider eventMediatorProvider;

    public AppLifecycleObserverFactory(AppComponent appComponent, javax.inject.Provider eventMediatorProvider) {
        this.component = appComponent;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    public static AppLifecycleObserverFactory create(AppComponent appComponent, javax.inject.Provider eventMediatorProvider) {
        return new AppLifecycleObserverFactory(appComponent, eventMediatorProvider);
    }

    /**
     * checkNotNullFromProvides throws when the component returns null, so a binding can never resolve to null.
     */
    public static AppLifecycleObserver provideAppLifecycleObserver(AppComponent appComponent, EventMediator eventMediator) {
        return (AppLifecycleObserver) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideAppLifecycleObserver(eventMediator));
    }

    @Override // javax.inject.Provider
    public AppLifecycleObserver get() {
        // The raw Provider is cast to EventMediator, so a provider yielding another type fails
        // here with ClassCastException.
        return provideAppLifecycleObserver(this.component, (EventMediator) this.eventMediatorProvider.get());
    }
}
