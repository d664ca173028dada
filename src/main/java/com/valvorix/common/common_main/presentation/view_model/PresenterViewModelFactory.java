/*
 * Supplies BaseMainFragmentViewModelFactory instances in Dagger's Factory form, passing on its
 * three providers without reading them.
 */
package com.valvorix.common.common_main.presentation.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new BaseMainFragmentViewModelFactory over the same providers.
 */
public final class PresenterViewModelFactory implements Factory<BaseMainFragmentViewModelFactory> {
    /**
     * These are raw types, so each field's meaning comes only from its position in the
     * constructor.
     */
    private final Provider analyticsInteractorProvider;
    private final Provider eventMediatorProvider;
    private final Provider navigatorProvider;

    public PresenterViewModelFactory(Provider analyticsInteractorProvider, Provider eventMediatorProvider, Provider navigatorProvider) {
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static PresenterViewModelFactory create(Provider analyticsInteractorProvider, Provider eventMediatorProvider, Provider navigatorProvider) {
        return new PresenterViewModelFactory(analyticsInteractorProvider, eventMediatorProvider, navigatorProvider);
    }

    @Override
    public BaseMainFragmentViewModelFactory get() {
        // The raw providers go positionally into BaseMainFragmentViewModelFactory's constructor,
        // so this order of analytics, event mediator and navigator must match its parameters, and
        // the compiler cannot check their types.
        return new BaseMainFragmentViewModelFactory(analyticsInteractorProvider, eventMediatorProvider, navigatorProvider);
    }
}
