/*
 * Factory for EventMediator that needs only the component. Both get() and the static
 * provideEventMediator delegate to the component and reject a null result. EventMediator is the
 * type AppLifecycleObserverFactory reads from its provider.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;

public final class EventMediatorFactory implements dagger.internal.Factory {
    private final AppComponent component;

    public EventMediatorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    public static EventMediatorFactory create(AppComponent appComponent) {
        return new EventMediatorFactory(appComponent);
    }

    public static EventMediator provideEventMediator(AppComponent appComponent) {
        return (EventMediator) dagger.internal.Preconditions.checkNotNullFromProvides(appComponent.provideEventMediator());
    }

    @Override // javax.inject.Provider
    public EventMediator get() {
        return provideEventMediator(this.component);
    }
}
