/*
 * Dagger factory that builds MatchesTeamViewModel itself, not a view-model factory, handing it the
 * interactor and navigator providers without resolving them.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.matches_team.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesTeamViewModelFactory implements Factory {
    private final Provider interactor;
    private final Provider navigator;

    public MatchesTeamViewModelFactory(Provider interactorProvider, Provider navigatorProvider) {
        this.interactor = interactorProvider;
        this.navigator = navigatorProvider;
    }

    @Override
    public MatchesTeamViewModel get() {
        return newInstance(this.interactor, this.navigator);
    }

    public static MatchesTeamViewModelFactory create(Provider interactorProvider, Provider navigatorProvider) {
        return new MatchesTeamViewModelFactory(interactorProvider, navigatorProvider);
    }

    /**
     * Nothing is cached here, so each get call also yields a new, separate view model.
     */
    public static MatchesTeamViewModel newInstance(Provider interactorProvider, Provider navigatorProvider) {
        return new MatchesTeamViewModel(interactorProvider, navigatorProvider);
    }
}
