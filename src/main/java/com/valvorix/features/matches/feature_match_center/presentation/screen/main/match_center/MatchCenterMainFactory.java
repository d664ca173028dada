/*
 * Dagger factory for MatchCenterMainFragment.ViewModelFactory. It keeps five providers from its
 * constructor or the static create. On each get it passes them unresolved to newInstance, so every
 * call yields a new view-model factory and nothing is looked up here.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchCenterMainFactory implements Factory {
    private final Provider appNavigator;
    private final Provider eventMediator;
    private final Provider matchCenterAnalyticsInteractor;
    private final Provider unreadDiscussionsCountInteractor;
    private final Provider userDataLocalSource;

    /**
     * Order is app navigator, match-center analytics, user data local source, event mediator,
     * unread discussions count, which differs from the field order. All five are typed as raw
     * Provider, so a mix-up still compiles; create, newInstance and every caller must follow this
     * same list.
     */
    public MatchCenterMainFactory(Provider appNavigatorProvider, Provider matchCenterAnalyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider eventMediatorProvider, Provider unreadDiscussionsCountInteractorProvider) {
        this.appNavigator = appNavigatorProvider;
        this.matchCenterAnalyticsInteractor = matchCenterAnalyticsInteractorProvider;
        this.userDataLocalSource = userDataLocalSourceProvider;
        this.eventMediator = eventMediatorProvider;
        this.unreadDiscussionsCountInteractor = unreadDiscussionsCountInteractorProvider;
    }

    @Override
    public MatchCenterMainFragment.ViewModelFactory get() {
        // Reads the five fields in constructor order, not declaration order.
        return newInstance(this.appNavigator, this.matchCenterAnalyticsInteractor, this.userDataLocalSource, this.eventMediator, this.unreadDiscussionsCountInteractor);
    }

    public static MatchCenterMainFactory create(Provider appNavigatorProvider, Provider matchCenterAnalyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider eventMediatorProvider, Provider unreadDiscussionsCountInteractorProvider) {
        return new MatchCenterMainFactory(appNavigatorProvider, matchCenterAnalyticsInteractorProvider, userDataLocalSourceProvider, eventMediatorProvider, unreadDiscussionsCountInteractorProvider);
    }

    /**
     * Static builder that skips the factory object and forwards its arguments unchanged.
     */
    public static MatchCenterMainFragment.ViewModelFactory newInstance(Provider appNavigatorProvider, Provider matchCenterAnalyticsInteractorProvider, Provider userDataLocalSourceProvider, Provider eventMediatorProvider, Provider unreadDiscussionsCountInteractorProvider) {
        return new MatchCenterMainFragment.ViewModelFactory(appNavigatorProvider, matchCenterAnalyticsInteractorProvider, userDataLocalSourceProvider, eventMediatorProvider, unreadDiscussionsCountInteractorProvider);
    }
}
