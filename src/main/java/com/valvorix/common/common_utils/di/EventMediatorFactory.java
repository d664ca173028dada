package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;

/**
 * A Dagger provider for EventMediator that needs no other dependencies.
 */
public final class EventMediatorFactory implements dagger.internal.c {
    private final AppComponent component;

    public EventMediatorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    public static EventMediatorFactory create(AppComponent appComponent) {
        return new EventMediatorFactory(appComponent);
    }

    public static EventMediator provideEventMediator(AppComponent appComponent) {
        // A null result is rejected here.
        return (EventMediator) dagger.internal.f.e(appComponent.provideEventMediator());
    }

    @Override // javax.inject.a
    public EventMediator get() {
        return provideEventMediator(this.component);
    }
}
