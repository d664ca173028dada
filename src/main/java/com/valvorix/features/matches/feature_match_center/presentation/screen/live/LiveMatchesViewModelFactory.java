/*
 * Five providers are set once, in the constructor or through the static create. get forwards them
 * to newInstance, which builds a new LiveMatchesViewModel.Factory on every call. The providers are
 * handed over as they are, with none of their get methods called.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that passes providers through, so dependencies are resolved only inside
 * LiveMatchesViewModel.Factory.
 */
public final class LiveMatchesViewModelFactory implements Factory {
    private final Provider analyticsInteractor;
    private final Provider appNavigator;
    private final Provider eventMediator;
    private final Provider interactor;
    private final Provider stateReducer;

    /**
     * Argument order is interactor, state reducer, analytics interactor, app navigator, event
     * mediator, unlike the field order. Every parameter is a raw Provider, so the compiler cannot
     * catch two swapped arguments.
     */
    public LiveMatchesViewModelFactory(Provider interactorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider) {
        this.interactor = interactorProvider;
        this.stateReducer = stateReducerProvider;
        this.analyticsInteractor = analyticsInteractorProvider;
        this.appNavigator = appNavigatorProvider;
        this.eventMediator = eventMediatorProvider;
    }

    @Override
    public LiveMatchesViewModel.Factory get() {
        // No caching: two get calls give two distinct factories.
        return newInstance(this.interactor, this.stateReducer, this.analyticsInteractor, this.appNavigator, this.eventMediator);
    }

    public static LiveMatchesViewModelFactory create(Provider interactorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider) {
        return new LiveMatchesViewModelFactory(interactorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider, eventMediatorProvider);
    }

    /**
     * Static path used without a factory object, with the same argument order as the constructor.
     */
    public static LiveMatchesViewModel.Factory newInstance(Provider interactorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider) {
        return new LiveMatchesViewModel.Factory(interactorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider, eventMediatorProvider);
    }
}
