/*
 * Supplies a MatchStateReducer, which the module's provideMatchState builds from a
 * MatchContentCreator and a MatchTableItemsMapper. get() pulls both from their providers and
 * routes them through the static helper, which throws NullPointerException on a null result. No
 * reducer is kept between calls.
 */
package com.valvorix.features.matches.feature_match.di;

import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator;
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchStateReducer;
import com.valvorix.features.matches.feature_match.presentation.screen.mapper.MatchTableItemsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchStateHolderFactory implements Factory {
    private final FeatureMatchModule module;

    /**
     * This provider must yield a MatchContentCreator, or the cast in get() throws
     * ClassCastException.
     */
    private final Provider contentCreatorProvider;

    /**
     * This provider must yield a MatchTableItemsMapper, the second argument the module receives.
     */
    private final Provider mapperProvider;

    public MatchStateHolderFactory(FeatureMatchModule module, Provider contentCreatorProvider, Provider mapperProvider) {
        this.module = module;
        this.contentCreatorProvider = contentCreatorProvider;
        this.mapperProvider = mapperProvider;
    }

    public static MatchStateHolderFactory create(FeatureMatchModule module, Provider contentCreatorProvider, Provider mapperProvider) {
        return new MatchStateHolderFactory(module, contentCreatorProvider, mapperProvider);
    }

    /**
     * It returns the module's MatchStateReducer directly, with no separate holder object.
     */
    public static MatchStateReducer provideMatchStateHolder(FeatureMatchModule module, MatchContentCreator contentCreator, MatchTableItemsMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchState(contentCreator, mapper));
    }

    @Override
    public MatchStateReducer get() {
        // The content creator is fetched and cast before the mapper provider is queried.
        return provideMatchStateHolder(module, (MatchContentCreator) contentCreatorProvider.get(), (MatchTableItemsMapper) mapperProvider.get());
    }
}
