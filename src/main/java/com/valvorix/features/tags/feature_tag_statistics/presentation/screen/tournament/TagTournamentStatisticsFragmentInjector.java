/*
 * Assigns the given factory straight to the fragment's tournamentViewModelFactory field, so that
 * field must stay visible from this package and must not be private.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament;

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModelFactory;

/**
 * Sets the fragment's injected fields directly.
 */
public abstract class TagTournamentStatisticsFragmentInjector {
    public static void injectViewModelFactory(TagTournamentStatisticsFragment fragment, TournamentStatisticsViewModelFactory factory) {
        fragment.tournamentViewModelFactory = factory;
    }
}
