/*
 * Supplies a BroadcastStateReducer, which the module's provideBroadcastState builds from a
 * MatchContentCreator. get() fetches the creator from its provider and routes it through the
 * static helper, which throws on a null result.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator;
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state.BroadcastStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BroadcastStateHolderFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield a MatchContentCreator, such as the one ContentCreatorFactory
     * returns. Otherwise the cast in get() fails.
     */
    private final Provider contentCreatorProvider;

    public BroadcastStateHolderFactory(FeatureMatchModule module, Provider contentCreatorProvider) {
        this.module = module;
        this.contentCreatorProvider = contentCreatorProvider;
    }

    /**
     * It returns the BroadcastStateReducer from the module's provideBroadcastState and wraps it in
     * no other holder object.
     */
    public static BroadcastStateReducer provideBroadcastStateHolder(FeatureMatchModule module, MatchContentCreator contentCreator) {
        return Preconditions.checkNotNullFromProvides(module.provideBroadcastState(contentCreator));
    }

    public static BroadcastStateHolderFactory create(FeatureMatchModule module, Provider contentCreatorProvider) {
        return new BroadcastStateHolderFactory(module, contentCreatorProvider);
    }

    @Override
    public BroadcastStateReducer get() {
        // Each call asks the provider again and calls the module again. No reducer is reused here.
        return provideBroadcastStateHolder(module, (MatchContentCreator) contentCreatorProvider.get());
    }
}
