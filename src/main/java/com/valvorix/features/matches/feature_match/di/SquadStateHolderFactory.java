/*
 * Supplies a SquadStateUpdater, which the module's provideSquadState builds from a
 * MatchContentCreator. get() fetches the creator from its provider and passes it through the
 * static helper, which rejects a null result.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator;
import com.valvorix.features.matches.feature_match.presentation.screen.squad.state.SquadStateUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadStateHolderFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield a MatchContentCreator, or the cast in get() fails.
     */
    private final Provider contentCreatorProvider;

    public SquadStateHolderFactory(FeatureMatchModule module, Provider contentCreatorProvider) {
        this.module = module;
        this.contentCreatorProvider = contentCreatorProvider;
    }

    public static SquadStateHolderFactory create(FeatureMatchModule module, Provider contentCreatorProvider) {
        return new SquadStateHolderFactory(module, contentCreatorProvider);
    }

    /**
     * It returns the module's SquadStateUpdater directly, whatever its name says about a holder.
     */
    public static SquadStateUpdater provideSquadStateHolder(FeatureMatchModule module, MatchContentCreator contentCreator) {
        return Preconditions.checkNotNullFromProvides(module.provideSquadState(contentCreator));
    }

    @Override
    public SquadStateUpdater get() {
        // Each call asks the provider again and builds a new updater through the module.
        return provideSquadStateHolder(module, (MatchContentCreator) contentCreatorProvider.get());
    }
}
