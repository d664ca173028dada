/*
 * Dagger factory that produces AllMatchesFragment.AllMatchesViewModelFactory from six providers.
 * The constructor, or the static create, stores the providers. Each get call hands them unresolved
 * to newInstance, which builds a fresh view-model factory, so no provider's get is called here.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllMatchesFactory implements Factory {
    private final Provider analytics;
    private final Provider dispatcher;
    private final Provider eventMediator;
    private final Provider interactor;
    private final Provider navigator;
    private final Provider repository;

    /**
     * Parameter order is interactor, analytics, repository, dispatcher, navigator, event mediator,
     * which is not the field order. All six share the raw Provider type, so the compiler cannot
     * catch a swapped argument in create, newInstance or here.
     */
    public AllMatchesFactory(Provider interactorProvider, Provider analyticsProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider navigatorProvider, Provider eventMediatorProvider) {
        this.interactor = interactorProvider;
        this.analytics = analyticsProvider;
        this.repository = repositoryProvider;
        this.dispatcher = dispatcherProvider;
        this.navigator = navigatorProvider;
        this.eventMediator = eventMediatorProvider;
    }

    @Override
    public AllMatchesFragment.AllMatchesViewModelFactory get() {
        return newInstance(this.interactor, this.analytics, this.repository, this.dispatcher, this.navigator, this.eventMediator);
    }

    public static AllMatchesFactory create(Provider interactorProvider, Provider analyticsProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider navigatorProvider, Provider eventMediatorProvider) {
        return new AllMatchesFactory(interactorProvider, analyticsProvider, repositoryProvider, dispatcherProvider, navigatorProvider, eventMediatorProvider);
    }

    /**
     * Usable without a factory object; forwards its arguments to the constructor in the same
     * order.
     */
    public static AllMatchesFragment.AllMatchesViewModelFactory newInstance(Provider interactorProvider, Provider analyticsProvider, Provider repositoryProvider, Provider dispatcherProvider, Provider navigatorProvider, Provider eventMediatorProvider) {
        return new AllMatchesFragment.AllMatchesViewModelFactory(interactorProvider, analyticsProvider, repositoryProvider, dispatcherProvider, navigatorProvider, eventMediatorProvider);
    }
}
